/*
 * Binds the web dialog layout, which declares no variables. The constructor locates the views
 * through the id table and hands them to the parent. The dirty flags only track whether the single
 * first pass has run. After executeBindings() clears them, nothing in this class sets them again,
 * so hasPendingBindings() keeps returning false. setVariable() accepts any id without storing
 * anything.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garlatix.book_review.R;

public class DialogWebBindingImpl extends DialogWebBinding {

  /**
   * Maps each view id in the layout to its slot in the bindings array that mapBindings fills. Slot
   * 0 holds the root, which needs no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.close, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * Starts at -1, so every bit reads as dirty until the constructor narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public DialogWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids in sViewsWithIds. No included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.webkit.WebView) bindings[3]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // A single start bit 0x1, which executeBindings() clears. There are no variables to set other
      // bits.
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
    // Returns true for any variable id even though the layout declares none, and the value is
    // ignored.
    return true;
  }
}
