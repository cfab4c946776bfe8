/*
 * Shows or hides the fragment's progress bar as a WebView page loads.
 */
package app.reviews;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final SearchDialogFragment fragment;

    public ProgressChromeClient(SearchDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        View progress = SearchDialogFragment.requireBinding(fragment).progressBar;
        // The bar is visible for any value other than 100 and gone once loading reports 100: 42
        // shows it, and 100 hides it.
        progress.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
    }
}
