/*
 * Drives a review WebView for a WebViewFragment. It blanks out requests to URLs containing
 * "microad". When a page finishes loading, it hides a fixed footer. On Amazon review pages it
 * reads the first h4 heading, sets it as the activity title and saves it to history for the
 * fragment's ISBN. On every finished page it launches a coroutine that updates the tab title for
 * the fragment's review source. Both coroutines run in the fragment's lifecycle scope, so they
 * stop when that lifecycle is destroyed.
 */
package app.reviews;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import app.garlatix.book_review.WebViewFragment;

import java.io.ByteArrayInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;
    public final WebView webView;

    public ReviewWebViewClient(WebViewFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A missing request or URL becomes an empty string, which never matches and falls through
        // to default loading.
        final String url = (request == null || request.getUrl() == null) ? "" : request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request?.url?.toString() ?: \"\"");
        // Substring match, so the host, path or query can contain it.
        if (url.contains("microad")) {
            // Answer requests to microad with an empty response
            final ByteArrayInputStream byteStream = new ByteArrayInputStream("".getBytes(Charsets.UTF_8));
            return new WebResourceResponse("text/plain", "utf-8", byteStream);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        WebViewFragment.hideFixedFooter(fragment, webView);

        if (url != null && url.startsWith("https://www.amazon.co.jp/product-reviews/")) {
            // The result arrives as a JSON-encoded string, for example "\"Title\"".
            webView.evaluateJavascript("document.getElementsByTagName(\"h4\")[0].innerText", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String it) {
                    final String title = it.replace("\"", "");
                    Activity activity = fragment.getActivity();
                    // The activity can be null once the fragment is detached, in which case only
                    // the title update is skipped.
                    if (activity != null) activity.setTitle(title);

                    final ReviewFragmentArgs args = fragment.args;
                    // Without arguments there is no ISBN, so no history entry is saved, though the
                    // title is still set.
                    if (args == null) return;
                    final Isbn10 isbn = args.isbn;
                    // History saving runs in the fragment's lifecycle scope, off this callback.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHistoryCoroutine(fragment, isbn, title, null));
                }
            });
        }

        // Runs for every finished page, Amazon or not.
        ReviewFragmentArgs args = fragment.args;
        if (args == null) return;
        ReviewSource rs = args.type;
        if (rs == null) return;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTabTitleCoroutine(webView, rs, webView, null));
    }
}
