/*
 * Fragment that shows a review page for a book in a WebView and builds the URL from the type and
 * ISBN in its navigation arguments. onViewCreated parses the arguments, keeps them in args,
 * configures the WebView and starts the load. ProgressBarChromeClient reports page progress to the
 * progress bar, and ReviewWebViewClient receives this fragment and the WebView. hideFixedFooter
 * injects a style element that hides the page's fixed footer.
 */
package app.garlatix.book_review;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.reviews.NoOpCallback;
import app.reviews.ProgressBarChromeClient;
import app.reviews.ReviewFragmentArgs;
import app.reviews.ReviewWebViewClient;

import app.garlatix.book_review.databinding.FragmentWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends Fragment {
    public ReviewFragmentArgs args;

    public static final void hideFixedFooter(WebViewFragment fragment, WebView webView) {
        if (fragment == null) {
            throw null;
        }
        // The CSS rule has its newlines removed so it fits inside a single-line JavaScript string
        // literal. The script appends the style element to the document head, and the callback
        // ignores the result.
        webView.evaluateJavascript("\n(function() {\n    var parent = document.getElementsByTagName('head')[0];\n    var style = document.createElement('style');\n    style.type = 'text/css';\n    style.innerHTML = \""
                + ".application__fixed-footer {\n    display: none;\n}".replace("\n", "")
                + "\";\n    parent.appendChild(style);\n})()\n                ", NoOpCallback.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public WebViewFragment() {
        // Passing the layout id lets the Fragment inflate the view itself, which is why
        // onViewCreated binds to the existing view instead of inflating one.
        super(R.layout.fragment_web_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The arguments hold the type and the ISBN, also after a recreation. Bundle.EMPTY is used
        // only when they are absent.
        Bundle arguments  = getArguments();
        Bundle argumentsBundle = arguments != null ? arguments : Bundle.EMPTY;
        Intrinsics.checkNotNullExpressionValue(argumentsBundle, "arguments ?: Bundle.EMPTY");

        ReviewFragmentArgs reviewFragmentArgs = ReviewFragmentArgs.fromBundle(argumentsBundle);

        this.args = reviewFragmentArgs;
        FragmentWebViewBinding binding = FragmentWebViewBinding.bind(view);
        WebView webView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        WebSettings webSettings = webView.getSettings();
        // Page scripts need JavaScript on, and DOM storage lets pages use localStorage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressBarChromeClient(progressBar));
        webView.setWebViewClient(new ReviewWebViewClient(this, webView));
        binding.webView.loadUrl(reviewFragmentArgs.type.buildUrl(reviewFragmentArgs.isbn));
    }
}
