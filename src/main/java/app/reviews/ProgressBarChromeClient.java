/*
 * Ties one ProgressBar, fixed at construction, to a WebView's loading. The WebView reports
 * progress to onProgressChanged, which only toggles the bar's visibility and never sets the bar's
 * value.
 */
package app.reviews;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows webview progress
 */
public final class ProgressBarChromeClient extends WebChromeClient {

    public final ProgressBar progressBar;

    public ProgressBarChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Visible for every value below 100 and hidden only at exactly 100, when loading is
        // complete.
        progressBar.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
    }
}
