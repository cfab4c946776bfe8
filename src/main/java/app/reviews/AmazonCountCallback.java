/*
 * Turns the text a WebView script returns for an Amazon rating count into an integer and resumes
 * the waiting coroutine with it, or with -1 when the text can't be read as a number.
 */
package app.reviews;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AmazonCountCallback implements ValueCallback<String> {

    public final kotlin.coroutines.Continuation<Integer> continuation;

    public AmazonCountCallback(kotlin.coroutines.Continuation<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String countWithText) {
        try {
            // A null result throws here and is caught below, so it also resumes with -1.
            Intrinsics.checkNotNullExpressionValue(countWithText, "countWithText");
            // Strips the rating-count suffix, then thousands separators, then JSON quotes, so
            // "\"1,234 件のグローバル評価\"" becomes "1234" and resumes with 1234.
            String jsonString = countWithText.replace(" 件のグローバル評価", "");
            jsonString = jsonString.replace(",", "");
            jsonString = jsonString.replace("\"", "");
            continuation.resumeWith(Integer.parseInt(jsonString));
        } catch (Exception e) {
            continuation.resumeWith(-1);
        }
    }
}
