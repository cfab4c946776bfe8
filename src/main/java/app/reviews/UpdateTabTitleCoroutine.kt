/*
 * Writes a source's review count into its result-screen tab label; UpdateTabTitleCoroutine wraps
 * this as a suspend lambda.
 */
package app.reviews

import android.webkit.WebView
import app.garlatix.book_review.ResultActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateTabTitle(tabView: WebView, tab: ReviewSource, webView: WebView) {
    // A negative count leaves the tab unchanged.
    val count = tab.fetchReviewCount(webView).takeIf { it >= 0 } ?: return

    tabView.context.let { it as? ResultActivity }?.let {
        // Pager positions follow the same order, so for the second source with 12 reviews, tab 1
        // shows its label, then 12 on a new line.
        val tabIndex = ReviewSource.values().indexOf(tab)
        val title = "${tab.label}\n（${count}件）"

        val tabAt = it.binding.tabLayout.getTabAt(tabIndex) ?: return
        tabAt.text = title
    }
}

/**
 * The coroutine that ReviewWebViewClient launches to run updateTabTitle.
 */
internal class UpdateTabTitleCoroutine(
    private val tabView: WebView,
    private val tab: ReviewSource,
    private val webView: WebView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateTabTitle(tabView, tab, webView)
}
