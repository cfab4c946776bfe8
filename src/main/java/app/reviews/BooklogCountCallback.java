/*
 * Parses the quoted review count that a WebView script returns for a Booklog page and resumes the
 * waiting coroutine with it, or with -1 on failure.
 */
package app.reviews;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BooklogCountCallback implements ValueCallback<String> {

    public final kotlin.coroutines.Continuation<Integer> continuation;

    public BooklogCountCallback(kotlin.coroutines.Continuation<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String count) {
        try {
            Intrinsics.checkNotNullExpressionValue(count, "count");
            // Only the JSON quotes are removed, so text with separators or words fails to parse.
            continuation.resumeWith(Integer.parseInt(count.replace("\"", "")));
        } catch (Exception e) {
            continuation.resumeWith(-1);
        }
    }
}
