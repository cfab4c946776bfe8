/*
 * Lists the review sites the app can show, each with a display label, a review-page URL for an
 * ISBN and a script that reads the site's review count out of a loaded WebView. createFragment
 * packs the source and the ISBN into a WebViewFragment's arguments. fetchReviewCount bridges the
 * WebView's asynchronous script callback into a Kotlin suspend call. It either returns the count
 * directly or returns the suspension marker and resumes later through one of the count callbacks.
 */
package app.reviews;

import android.os.Bundle;
import android.webkit.WebView;

import app.garlatix.book_review.WebViewFragment;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public enum ReviewSource {
    AMAZON("Amazon") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            Intrinsics.checkNotNullParameter(isbn, "isbn");
            // The ISBN is appended through its string form.
            return "https://www.amazon.co.jp/product-reviews/" + isbn;
        }

        @Override
        public Object fetchReviewCount(WebView webView, kotlin.coroutines.Continuation<? super Integer> continuation) {
            // SafeContinuation makes sure the continuation is resumed only once. getOrThrow
            // returns the count if the callback has already resumed, and otherwise returns the
            // suspension marker, so the caller suspends until the script's result arrives.
            kotlin.coroutines.SafeContinuation<Integer> safeContinuation = new kotlin.coroutines.SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
            // The script reads the first element of that class. If none exists, the result is not
            // a number, so the callback yields -1.
            webView.evaluateJavascript("document.getElementsByClassName('totalRatingCount')[0].innerText",
                    new AmazonCountCallback(safeContinuation));
            return safeContinuation.getOrThrow();
        }
    },
    BOOKLOG("ブクログ") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            Intrinsics.checkNotNullParameter(isbn, "isbn");
            return "https://booklog.jp/item/1/" + isbn + "#reviews";
        }

        @Override
        public Object fetchReviewCount(WebView webView, kotlin.coroutines.Continuation<? super Integer> continuation) {
            // Same suspend bridge as for Amazon, with Booklog's count element.
            kotlin.coroutines.SafeContinuation<Integer> safeContinuation = new kotlin.coroutines.SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
            webView.evaluateJavascript("document.getElementsByClassName('review-count-text')[0].innerText",
                    new BooklogCountCallback(safeContinuation));
            return safeContinuation.getOrThrow();
        }
    },
    BOOK_METER("読書メーター") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            Intrinsics.checkNotNullParameter(isbn, "isbn");
            return "https://bookmeter.com/b/" + isbn + "#js-book-reviews";
        }

        @Override
        public Object fetchReviewCount(WebView webView, kotlin.coroutines.Continuation<? super Integer> continuation) {
            // Uses a cancellable continuation, so the suspended caller can be cancelled while the
            // script is pending. initCancellability must run before getResult.
            kotlinx.coroutines.CancellableContinuationImpl<Integer> cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            webView.evaluateJavascript("document.getElementsByClassName('books_show__details__jump-review__count')[0].innerText",
                    new BookMeterCountCallback(cancellable));
            // getResult returns the value if it is already resumed, and otherwise the suspension
            // marker.
            return cancellable.getResult();
        }
    }
    ;

    /**
     * Human-readable site name shown to users.
     */
    public final String label;

    ReviewSource(String label) {
        this.label = label;
    }

    public abstract String buildUrl(Isbn10 isbn);

    /**
     * The review page of this source for the ISBN, with both in the arguments that
     * ReviewFragmentArgs reads.
     */
    public final WebViewFragment createFragment(Isbn10 isbn) {
        Bundle arguments = new Bundle();
        // The enum goes in as Serializable and the ISBN as Parcelable, the forms that
        // ReviewFragmentArgs' checks accept.
        arguments.putSerializable("type", this);
        arguments.putParcelable("isbn", isbn);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Suspend function in compiled form: returns the review count (-1 when unreadable) or the
     * suspension marker.
     */
    public abstract Object fetchReviewCount(WebView webView, kotlin.coroutines.Continuation<? super Integer> continuation);
}
