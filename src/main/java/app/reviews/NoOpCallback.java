/*
 * Shared callback for scripts whose result is ignored.
 */
package app.reviews;

import android.webkit.ValueCallback;

public final class NoOpCallback implements ValueCallback<String> {

    /**
     * Stateless, so one instance serves every caller.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void onReceiveValue(String it) {
    }
}
