/*
 * Binds the loading row layout, whose only referenced view is the root. mapBindings fills one slot
 * with no id table, and the root is kept here. The first pass clears the start bit, after which
 * the binding never reports pending work.
 */
package app.garlatix.book_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLoadingBindingImpl extends ItemLoadingBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public long mDirtyFlags = -1L;

  public ItemLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and a null id map, since only the root needs a reference.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Start bit 0x1 is cleared by executeBindings() and never set again, since there are no
      // variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
    // Returns true for every id and keeps nothing.
    return true;
  }
}
