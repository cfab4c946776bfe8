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
    // Only the root at index 0 exists, so there is 1 slot and no id map.
    this(bindingComponent, root, i(bindingComponent, root, 1, null, null));
  }
  private ItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(e.l.g.a.dataBinding, this);
    synchronized(this) {
      // Start bit 0x1 is cleared by c() and never set again, since there are no variables.
      mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean l(int variableId, Object variable) {
    return true;
  }
}
