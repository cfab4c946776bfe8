/* Stand-in for the data-binding adapters' TextViewBindingAdapter (not served here): setText. */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged text keeps its spans and cursor. */
    public static void setText(TextView view, CharSequence text) {
        // Compares characters only; the library compares a Spanned with equals, so changed spans
        // alone do reset the text there.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
