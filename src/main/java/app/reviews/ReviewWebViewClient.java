package app.reviews;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.garlatix.book_review.WebViewFragment;

import f.c.b.b.g.a.ol1;

import java.io.ByteArrayInputStream;

public final class ReviewWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;
    public final WebView webView;

    public ReviewWebViewClient(WebViewFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request or URL becomes an empty string, so the checks below need no null
        // handling.
        final String url = (request == null || request.getUrl() == null) ? "" : request.getUrl().toString();
        i.n.b.j_2.d(url, "request?.url?.toString() ?: \"\"");
        if (i.s.f_2.a(url, "microad", false, 2)) {
            // Answer requests to microad with an empty response
            final ByteArrayInputStream byteStream ;
            byteStream = new ByteArrayInputStream("".getBytes(i.s.a.a));
            return new WebResourceResponse("text/plain", "utf-8", byteStream);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        // Runs on every finished page, before the title, history and tab title steps.
        WebViewFragment.hideFixedFooter(fragment, webView);

        // This check is tied to the Amazon review URL built in ReviewSource.AMAZON, so changing
        // either one means changing both.
        if (i.s.f_2.l(url == null ? "" : url, "https://www.amazon.co.jp/product-reviews/", false, 2)) {
            webView.evaluateJavascript("document.getElementsByTagName(\"h4\")[0].innerText", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String it) {
                    // The first h4 text, with quotes removed, becomes both the activity title and
                    // the title saved in history with the ISBN.
                    final String title = i.s.f_2.j(it, "\"", "", false, 4);
                    Activity activity = fragment.getActivity();
                    // With no activity the title is skipped, but history is still saved.
                    if (activity != null) activity.setTitle(title);

                    final ReviewFragmentArgs args = fragment.args;
                    // Without args there is no ISBN, so nothing is saved.
                    if (args == null) return;
                    final Isbn10 isbn = args.isbn;
                    ol1.S0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SaveHistoryCoroutine(fragment, isbn, title, null), 3, null);
                }
            });
        }

        WebViewFragment f = fragment;
        WebView currentView = webView;
        ReviewFragmentArgs args = f.args;
        // Updating the tab title needs the review source, so missing args or type skip it.
        if (args == null) return;
        ReviewSource rs = args.type;
        if (rs == null) return;

        ol1.S0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(f), null, null, new UpdateTabTitleCoroutine(currentView, rs, currentView, null), 3, null);
    }
}
