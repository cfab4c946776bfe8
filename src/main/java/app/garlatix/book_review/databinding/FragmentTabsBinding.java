/*
 * Holds typed references to a tab screen's ad view, TabLayout and ViewPager, which the subclass
 * finds and passes to the constructor. There are no variables, only view fields set once.
 */
package app.garlatix.book_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
