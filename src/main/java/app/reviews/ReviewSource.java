package app.reviews;

import android.webkit.WebView;

import f.c.b.b.g.a.ol1;

/**
 * Each constant pairs a display label with its review page URL and a script that reads the review
 * count from one page element.
 */
public enum ReviewSource {
    AMAZON("Amazon") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            i.n.b.j_2.e(isbn, "isbn");
            return "https://www.amazon.co.jp/product-reviews/" + isbn;
        }

        @Override
        public Object fetchReviewCount(WebView webView, i.l.d_2<? super Integer> continuation) {
            i.l.i_2 safeContinuation = new i.l.i_2(ol1.J0(continuation));
            // Only the first element with this class is read; the callback reports -1 when its
            // text cannot be parsed.
            webView.evaluateJavascript("document.getElementsByClassName('totalRatingCount')[0].innerText",
                    new AmazonCountCallback<>(safeContinuation));
            return safeContinuation.a();
        }
    },
    BOOKLOG("ブクログ") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            i.n.b.j_2.e(isbn, "isbn");
            return "https://booklog.jp/item/1/" + isbn + "#reviews";
        }

        @Override
        public Object fetchReviewCount(WebView webView, i.l.d_2<? super Integer> continuation) {
            i.l.i_2 safeContinuation = new i.l.i_2(ol1.J0(continuation));
            webView.evaluateJavascript("document.getElementsByClassName('review-count-text')[0].innerText",
                    new BooklogCountCallback<>(safeContinuation));
            return safeContinuation.a();
        }
    },
    BOOK_METER("読書メーター") {
        @Override
        public String buildUrl(Isbn10 isbn) {
            i.n.b.j_2.e(isbn, "isbn");
            return "https://bookmeter.com/b/" + isbn + "#js-book-reviews";
        }

        @Override
        public Object fetchReviewCount(WebView webView, i.l.d_2<? super Integer> continuation) {
            c.a.i_2 cancellable = new c.a.i_2(ol1.J0(continuation), 1);
            cancellable.y();
            webView.evaluateJavascript("document.getElementsByClassName('books_show__details__jump-review__count')[0].innerText",
                    new BookMeterCountCallback<>(cancellable));
            return cancellable.t();
        }
    }
    ;

    /**
     * Display name given per constant; it plays no part in URLs or count scripts.
     */
    public final String label;

    ReviewSource(String label) {
        this.label = label;
    }

    public abstract String buildUrl(Isbn10 isbn);

    /**
     * The count arrives through the continuation from the source's callback, and is -1 whenever
     * the page text does not parse as a number.
     */
    public abstract Object fetchReviewCount(WebView webView, i.l.d_2<? super Integer> continuation);
}
