/*
 * Handles taps on the three buttons of the title action sheet and picks the action by the index it
 * was built with. Index 0 opens a Google search for the title, 1 opens a Twitter search, and 2
 * copies the title to the clipboard and shows a toast. ActionSheetDialogFragment creates one
 * listener per button and passes itself and the parsed arguments, which are cast back here.
 */
package app.garlatix.book_review;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.reviews.ActionSheetDialogFragmentArgs;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0, 1 and 2 have one.
     */
    public final int index;
    public final Object fragment;
    public final Object args;

    public ActionSheetClickListener(int index, Object fragment, Object args) {
        this.index = index;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                // Uri.encode percent-escapes the title so spaces and non-ASCII characters survive
                // in the query; for example a title "A B" becomes "A%20B".
                ActionSheetDialogFragment.openUrlInCustomTab((ActionSheetDialogFragment) fragment,
                        "https://www.google.com/search?q=" + Uri.encode(((ActionSheetDialogFragmentArgs) args).title));
                break;
            case 1:
                ActionSheetDialogFragment.openUrlInCustomTab((ActionSheetDialogFragment) fragment,
                        "https://twitter.com/search?q=" + Uri.encode(((ActionSheetDialogFragmentArgs) args).title));
                break;
            case 2:
                Context context = ((ActionSheetDialogFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("title", ((ActionSheetDialogFragmentArgs) args).title);
                // getSystemService may return null, in which case nothing is copied, yet the toast
                // below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(((ActionSheetDialogFragment) fragment).requireContext(), "コピーしました", Toast.LENGTH_LONG).show();
                break;
            default:
                throw null;
        }
    }
}
