package app.reviews;

import android.webkit.ValueCallback;

public final class AmazonCountCallback<T> implements ValueCallback<String> {

    public final kotlin.coroutines.Continuation<Integer> continuation;

    public AmazonCountCallback(kotlin.coroutines.Continuation<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String s) {
        try {
            String countWithText = s;
            i.n.b.j_2.d(countWithText, "countWithText");
            // Strips the suffix, thousands separators and quotes, so "\"1,234 件のグローバル評価\"" becomes
            // 1234.
            String jsonString = i.s.f_2.j(countWithText, " 件のグローバル評価", "", false, 4);
            jsonString = i.s.f_2.j(jsonString, ",", "", false, 4);
            jsonString = i.s.f_2.j(jsonString, "\"", "", false, 4);
            int element = Integer.parseInt(jsonString);
            continuation.resumeWith(element);
        } catch (Exception e) {
            int element = -1;
            continuation.resumeWith(element);
        }
    }
}
