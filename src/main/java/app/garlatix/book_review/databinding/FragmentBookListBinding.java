/*
 * Holds typed references to the book list screen's views: an ad view, two buttons, an Epoxy
 * recycler view and the binding of an included history header layout. The constructor stores each
 * reference. When a header binding is passed, it also points that binding back at this one as its
 * containing binding.
 */
package app.garlatix.book_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBookListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondButton;

  public FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, MaterialButton firstButton, EpoxyRecyclerView recyclerView,
      ItemHistoryHeaderBinding headerBinding, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.firstButton = firstButton;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    // The included header may be null, so the back link is only set when a binding was actually
    // passed.
    if(this.headerBinding != null) {
      this.headerBinding.mContainingBinding = this;
    }
    this.secondButton = secondButton;
  }

  /**
   * Declared after the constructor but still assigned inside it, which is all a final field
   * requires.
   */
  @NonNull
  public final ItemHistoryHeaderBinding headerBinding;
}
