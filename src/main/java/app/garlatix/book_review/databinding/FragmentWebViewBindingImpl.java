/*
 * Binds the web view layout, which declares no variables. mapBindings fills three slots; the web
 * view and progress bar go to the parent, and the root is kept here. The first executeBindings()
 * pass clears the single start bit. After that, hasPendingBindings() reports false.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garlatix.book_review.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

  /**
   * Web view in slot 1, progress bar in slot 2, root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public long mDirtyFlags = -1L;

  public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above. No included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // A single start bit 0x1, which executeBindings() clears.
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
    // Returns true for every id and keeps nothing, since the layout declares no variables.
    return true;
  }
}
