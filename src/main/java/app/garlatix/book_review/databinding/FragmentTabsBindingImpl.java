/*
 * Binds the tab layout, which declares no variables. The constructor finds the tab layout, view
 * pager and ad view by id, hands them to the parent and requests one rebind. That pass only clears
 * the flags. Afterwards hasPendingBindings() stays false, and setVariable() accepts any id without
 * effect.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garlatix.book_review.R;

public class FragmentTabsBindingImpl extends FragmentTabsBinding {

  /**
   * Slots 1 to 3 hold the tab layout, the view pager and the ad view. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.adView, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * Starts at -1, so all bits read dirty until the constructor sets 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    synchronized(this) {
      // Replaces the -1 start value with the single bit 0x1, which executeBindings() clears.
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
