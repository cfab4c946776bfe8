/*
 * Holds the progress bar and web view of a web view screen. The static bind() attaches a binding
 * to a view that is already inflated. bind() passes the default binding component and the
 * fragment_web_view layout id, then casts the result to this type.
 */
package app.garlatix.book_review.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public static FragmentWebViewBinding bind(@NonNull View root) {
    // The cast assumes the view was inflated from fragment_web_view.
    return (FragmentWebViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_web_view);
  }
}
