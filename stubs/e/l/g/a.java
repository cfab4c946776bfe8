/*
 * Stand-in for the data-binding library's R.id under R8's short name (e.l.g = its package
 * androidx.databinding.library): the key under which a root view holds its binding.
 */
package e.l.g;

public final class a {
    public static final int dataBinding = app.garlatix.book_review.R.id.dataBinding;
}
