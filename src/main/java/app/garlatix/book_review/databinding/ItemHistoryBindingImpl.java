/*
 * Binds one history row. setVariable stores the History entry (id 1), the row click listener (id
 * 2) or the delete click listener (id 3), sets dirty bit 0x1, 0x2 or 0x4 to match, and requests a
 * rebind. executeBindings() takes and clears the flags, then writes only the parts whose bits are
 * set: the texts, the root's listener or the delete button's listener. Bit 0x8 marks the first
 * pass and is in every mask, so all three are applied once after construction.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garlatix.book_review.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  /**
   * Only the divider is looked up by id. The texts and the delete button take slots 1 to 3, and
   * slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the bound views. The divider's tag is left as it is.
    this.deleteButton.setTag(null);
    this.isbnText.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // 0x8 is the first-pass bit. Every mask in executeBindings() includes it, so the first pass
      // applies everything.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.garlatix.book_review.history.History history = mHistory;
    android.view.View.OnClickListener onItemClick = mOnItemClick;
    android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
    java.lang.String historyTitle = null;
    java.lang.String historyIsbn10 = null;

    // Example: setting only the entry gives flags 0x1. 0x1 & 0x9 is nonzero, while 0x1 & 0xa and
    // 0x1 & 0xc are zero, so only the two texts are rewritten.
    if ((dirtyFlags & 0x9L) != 0) {



      // A null entry leaves both strings null, and null is what the text views then receive.
      if (history != null) {
        // read history.title
        historyTitle = history.title;
        // read history.isbn10
        historyIsbn10 = history.isbn10;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.root.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.deleteButton.setOnClickListener(onDeleteClick);
    }
    // Uses the same mask as the read above, so both texts are written after both listeners are
    // set.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isbnText, historyIsbn10);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, historyTitle);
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
    // Unknown ids return false and leave fields and flags unchanged. For a known id, a value of
    // the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      this.mHistory = (app.garlatix.book_review.history.History) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else if (2 == variableId) {
      this.mOnItemClick = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else if (3 == variableId) {
      this.mOnDeleteClick = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
