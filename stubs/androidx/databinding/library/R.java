/*
 * Stand-in for the data-binding library's R (not served here): the key under which a root view
 * holds its binding, which the app's ids.xml declares.
 */
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = app.garlatix.book_review.R.id.dataBinding;
    }
}
