/*
 * Holds the views of the history list header, a title text, a delete button and a divider, set
 * once through the constructor. The book list binding includes this layout and stores a back link
 * to itself in it.
 */
package app.garlatix.book_review.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  public ItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.titleText = titleText;
  }
}
