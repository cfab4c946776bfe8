/*
 * Binds the share layout, pushing the text variable into its TextView. Calling setText, or
 * setVariable with id 4, stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings() takes and clears the flags under the lock. It then writes mText to the text
 * view when bit 0x1 or the first-pass bit 0x2 is set. The three buttons are only located, never
 * bound.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garlatix.book_review.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

  /**
   * Only the buttons are looked up by id, in slots 2 to 4. The root and the text view occupy slots
   * 0 and 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_google, 2);
    sViewsWithIds.put(R.id.button_twitter, 3);
    sViewsWithIds.put(R.id.button_copy, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;
  @NonNull
  public final android.widget.TextView shareText;
  public long mDirtyFlags = -1L;

  public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.shareText = (android.widget.TextView) bindings[1];
    this.shareText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // 0x2 marks the first pass and setText adds 0x1. executeBindings() tests 0x3, so either bit
      // pushes the text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setText arriving during the pass
      // therefore sets a fresh bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken, so a value set later is picked up by the next pass.
    java.lang.String text = mText;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the first pass writes
    // the text even if setText was never called. With flags 0 the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 4 is the text variable. Any other id returns false and changes nothing.
    if (4 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires property id 4 before requesting the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
