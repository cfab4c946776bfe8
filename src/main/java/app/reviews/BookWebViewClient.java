/*
 * Intercepts page loads in a WebView to pick a book out of product page URLs. Both
 * shouldOverrideUrlLoading overloads pass the URL to handleUrl, which looks for a ten-character
 * code after "/dp/" or "/gp/aw/d/". A match is handed to the fragment's context as an Isbn10 on
 * the main thread, and the load is blocked. A product URL without such a code shows a toast and is
 * blocked too, while any other URL loads normally.
 */
package app.reviews;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BookWebViewClient extends WebViewClient {
    public final SearchDialogFragment fragment;
    public final WebView webView;

    public BookWebViewClient(SearchDialogFragment fragment, WebView webView) {
        super();
        this.fragment = fragment;
        this.webView = webView;
    }

    public final boolean handleUrl(WebView view, String url) {
        if (view == null || url == null) return false;

        // Hands the ISBN over to the hosting context on the main thread
        final class IsbnCallback {
            void invoke(String isbn) {
                // Posting to the main looper runs the listener after this method returns. If the
                // context is not a BookSelectListener, the ISBN is dropped.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Context context = fragment.getContext();
                    SearchDialogFragment.BookSelectListener listener =
                            context instanceof SearchDialogFragment.BookSelectListener
                                    ? (SearchDialogFragment.BookSelectListener) context
                                    : null;
                    if (listener != null) {
                        listener.onBookSelected(new Isbn10(isbn));
                    }
                });
            }
        }
        IsbnCallback callback = new IsbnCallback();

        // Nine digits followed by a digit or X, closed by a slash. Example:
        // ".../dp/123456789X/ref" matches "/dp/123456789X/", and stripping the prefix and the
        // slashes leaves "123456789X".
        Pattern productPageRegex = Pattern.compile("/dp/\\d{9}(\\d|X)/");
        Matcher productPageMatcher = productPageRegex.matcher(url);
        // find(0) resets the matcher and searches from the start, so the code may sit anywhere in
        // the URL.
        if (productPageMatcher.find(0)) {
            String isbn = productPageMatcher.group()
                    .replace("/dp/", "")
                    .replace("/", "");

            callback.invoke(isbn);
            // Returning true keeps the WebView from loading the page.
            return true;
        }

        Pattern mobileProductPageRegex = Pattern.compile("/gp/aw/d/\\d{9}(\\d|X)/");
        Matcher mobileProductPageMatcher = mobileProductPageRegex.matcher(url);
        if (mobileProductPageMatcher.find(0)) {
            String isbn = mobileProductPageMatcher.group()
                    .replace("/gp/aw/d/", "")
                    .replace("/", "");

            callback.invoke(isbn);
            return true;
        }

        // A product path whose code fits neither pattern is still stopped, with a toast asking for
        // another page.
        if (url.contains("/dp/") || url.contains("/gp/aw/d/")) {
            Toast.makeText(
                webView.getContext(),
                "単行本のページを選択してください",
                Toast.LENGTH_LONG
            ).show();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        String url = uri != null ? uri.toString() : null;
        // A missing request or URL becomes an empty string, which matches nothing, so handleUrl
        // returns false.
        if (url == null) {
            url = "";
        }
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }
}
