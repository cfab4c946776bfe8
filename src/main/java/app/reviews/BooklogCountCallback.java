package app.reviews;

import android.webkit.ValueCallback;

public final class BooklogCountCallback<T> implements ValueCallback<String> {

    public final i.l.d_2<Integer> continuation;

    public BooklogCountCallback(i.l.d_2<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String s) {
        try {
            final String count = s;
            i.n.b.j_2.d(count, "count");
            // Only quotes are removed, so "\"42\"" gives 42, but text with commas or words reports
            // -1.
            continuation.g(Integer.parseInt(i.s.f_2.j(count, "\"", "", false, 4)));
        } catch (Exception e) {
            continuation.g(-1);
        }
    }
}
