/*
 * Binds the book list layout, which includes the item_history_header layout as a nested binding.
 * The constructor fills seven slots through mapBindings and hands the views and the nested binding
 * to the parent. It then calls invalidateAll(), which marks both this binding and the header dirty
 * and asks each to rebind. executeBindings() clears this binding's flags and then runs the
 * header's bindings. hasPendingBindings() reports dirty work in either one.
 */
package app.garlatix.book_review.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.R;

public class FragmentBookListBindingImpl extends FragmentBookListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots match the count passed to mapBindings. Only slot 1, the info layout, carries an
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside slot 1 the item_history_header layout is placed at binding slot 2, which the
    // constructor casts to ItemHistoryHeaderBinding.
    sIncludes.layouts[1] = new String[]
        {
            "item_history_header"
        };
    sIncludes.indexes[1] = new int[]
        {
            2
        };
    sIncludes.layoutIds[1] = new int[]
        {
            R.layout.item_history_header
        };
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.adView, 5);
    sViewsWithIds.put(R.id.epoxyRecyclerView, 6);
  }
  // views
  @NonNull
  public final LinearLayout header;
  @NonNull
  public final LinearLayout info;
  public long mDirtyFlags = -1L;

  public FragmentBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The id table maps camera to slot 3 and search to slot 4, so firstButton is the camera button
    // and secondButton is the search button.
    super(bindingComponent, root, 1
        , (com.google.android.gms.ads.AdView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
        , (app.garlatix.book_review.databinding.ItemHistoryHeaderBinding) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.header = (android.widget.LinearLayout) bindings[0];
    this.header.setTag(null);
    this.info = (android.widget.LinearLayout) bindings[1];
    this.info.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets this binding's flags to the single bit 0x2 rather than OR-ing it in. It then resets the
   * header's flags to 0x1 and requests a rebind on both. The cast and the lock require
   * headerBinding to be a non-null ItemHistoryHeaderBindingImpl.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    ItemHistoryHeaderBindingImpl headerBindingImpl = (ItemHistoryHeaderBindingImpl) headerBinding;
    // Locks on the header binding itself, the same monitor the header's own methods hold while
    // touching its flags.
    synchronized(headerBindingImpl) {
      headerBindingImpl.mDirtyFlags = 0x1L;
    }
    headerBindingImpl.requestRebind();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs the included header's bindings as part of this pass, after this binding's own flags
    // have been cleared.
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside this binding's lock; the header's own hasPendingBindings() takes the
    // header's lock.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, since the layout declares no variables.
    return true;
  }
}
