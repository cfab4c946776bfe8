/*
 * Holds the share screen's three buttons and the text variable that the subclass shows in its text
 * view. setText is abstract, so the subclass decides how the value is stored, marked dirty and
 * rebound.
 */
package app.garlatix.book_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonTwitter;

  /**
   * Latest value passed to setText, read by the subclass's executeBindings(). It may be null.
   */
  public String mText;

  public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCopy, MaterialButton buttonGoogle, MaterialButton buttonTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.buttonGoogle = buttonGoogle;
    this.buttonTwitter = buttonTwitter;
  }

  public abstract void setText(@Nullable String text);
}
