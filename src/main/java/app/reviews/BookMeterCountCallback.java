/*
 * Parses the quoted review count that a WebView script returns for a Book Meter page and resumes
 * the waiting cancellable coroutine with it, or with -1 on a null or non-numeric result.
 */
package app.reviews;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BookMeterCountCallback implements ValueCallback<String> {

    public final kotlinx.coroutines.CancellableContinuation<Integer> continuation;

    public BookMeterCountCallback(kotlinx.coroutines.CancellableContinuation<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String count) {
        try {
            Intrinsics.checkNotNullExpressionValue(count, "count");
            // The JSON result "\"57\"" loses its quotes and parses to 57, while "null" or
            // "\"1,200\"" throws and resumes with -1.
            continuation.resumeWith(Integer.parseInt(count.replace("\"", "")));
        } catch (Exception e) {
            continuation.resumeWith(-1);
        }
    }
}
