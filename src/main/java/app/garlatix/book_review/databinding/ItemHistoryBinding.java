/*
 * Holds the views of one history row: a delete button, a divider, and ISBN and title texts. It
 * also holds three variables: the History entry, a click listener for the row and one for its
 * delete button. The subclass fills the views through the constructor and binds the variables to
 * them.
 */
package app.garlatix.book_review.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.history.History;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView isbnText;

  @NonNull
  public final TextView titleText;

  /**
   * The entry shown in the row. When it is null, the subclass passes null text to both text views.
   */
  public History mHistory;

  public View.OnClickListener mOnItemClick;

  public View.OnClickListener mOnDeleteClick;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, View divider, TextView isbnText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.isbnText = isbnText;
    this.titleText = titleText;
  }
}
