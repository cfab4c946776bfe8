/*
 * Base binding for a loading row layout. It has no view fields or variables and only forwards the
 * constructor arguments to ViewDataBinding.
 */
package app.garlatix.book_review.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadingBinding extends ViewDataBinding {
  public ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
