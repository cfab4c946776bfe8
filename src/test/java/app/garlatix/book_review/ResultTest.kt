/*
 * Robolectric tests of ResultActivity, which shows one WebViewFragment page per ReviewSource in
 * tabs for a single ISBN. Helpers find a source's page, drive its clients through the shadow
 * WebView, and answer the JavaScript the page evaluates. With these, the tests check URLs, web
 * settings, progress, review counts in tab labels, title and history saving, footer hiding, ad
 * blocking, recreation and argument validation.
 */
package app.garlatix.book_review

import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.garlatix.book_review.history.History
import app.reviews.Isbn10
import app.reviews.ResultActivityArgs
import app.reviews.ReviewFragmentArgs
import app.reviews.ReviewSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    private val isbn = Isbn10("4101010013")

    private fun launch(title: String?) = Robolectric.buildActivity(ResultActivity::class.java,
        ResultActivity.createIntent(RuntimeEnvironment.getApplication(), ResultActivityArgs(isbn, title))).setup()

    /**
     * Settles after setup. launch stays separate for the test that needs the controller in order
     * to recreate.
     */
    private fun open(title: String?) = launch(title).get().also { settle() }

    /**
     * single fails unless exactly one fragment has that source, so every lookup also checks that
     * each source gets one page.
     */
    private fun ResultActivity.page(source: ReviewSource) =
        supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single { it.args!!.type == source }

    private fun WebViewFragment.webView() = requireView().findViewById<WebView>(R.id.webView)

    private fun ResultActivity.tabs() = (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text?.toString() }

    /**
     * Finishes loading a page, as the WebView does. Gives the last script that the page ran before its
     * coroutines started, with the callback for its answer.
     */
    private fun WebViewFragment.finish(url: String): Pair<String, ValueCallback<String>> {
        val shadow = shadowOf(webView())
        var before: Pair<String, ValueCallback<String>>? = null
        // The launched block must finish before launch returns, because before is read right after
        // it and the !! fails otherwise.
        lifecycleScope.launch {
            shadow.webViewClient.onPageFinished(webView(), url)
            before = shadow.lastEvaluatedJavascript to shadow.lastEvaluatedJavascriptCallback
        }
        return before!!
    }

    /** Finishes loading the source's page and answers its count script. */
    private fun ResultActivity.count(source: ReviewSource, answer: String) {
        page(source).finish(source.buildUrl(isbn))
        val shadow = shadowOf(page(source).webView())
        // The answer goes to the callback of the last evaluated script, which must be one that
        // reads innerText.
        assertTrue(shadow.lastEvaluatedJavascript.contains("innerText"))
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(answer)
        settle()
    }

    @Test
    fun oneReviewPagePerSource() {
        val activity = open("初めの題")
        assertEquals("初めの題", activity.title)
        assertEquals(3, activity.tabs().size)
        for (source in ReviewSource.values()) {
            val webView = activity.page(source).webView()
            assertEquals(source.buildUrl(isbn), shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        }
        // Each expected URL embeds the bare ISBN-10, and two add an anchor that jumps to the
        // reviews section.
        assertEquals(listOf("https://www.amazon.co.jp/product-reviews/4101010013", "https://booklog.jp/item/1/4101010013#reviews",
            "https://bookmeter.com/b/4101010013#js-book-reviews"), ReviewSource.values().map { it.buildUrl(isbn) })
        val page = activity.page(ReviewSource.BOOKLOG)
        val progress = page.requireView().findViewById<View>(R.id.progress)
        // 60 is below 100, so the bar shows; only 100 hides it.
        shadowOf(page.webView()).webChromeClient.onProgressChanged(page.webView(), 60)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(page.webView()).webChromeClient.onProgressChanged(page.webView(), 100)
        assertEquals(View.GONE, progress.visibility)

        // A null title leaves the activity title empty.
        assertEquals("", open(null).title)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachPageCountsItsReviewsInItsTab() {
        val activity = open(null)
        val before = activity.tabs()
        // The count is the number in the answer with commas removed, so 1,234 becomes 1234. Each
        // label puts the count on a second line.
        activity.count(ReviewSource.AMAZON, "\"1,234 件のグローバル評価\"")
        activity.count(ReviewSource.BOOKLOG, "\"42\"")
        activity.count(ReviewSource.BOOK_METER, "\"7\"")
        assertEquals(listOf("Amazon\n（1234件）", "ブクログ\n（42件）", "読書メーター\n（7件）"), activity.tabs())

        // A fresh screen gets only unusable answers: a null result, a comma-grouped number for a
        // source that takes plain digits only, and non-numeric text. Each leaves its tab text as a
        // fresh screen shows it.
        val again = open(null)
        again.count(ReviewSource.AMAZON, "null")
        again.count(ReviewSource.BOOKLOG, "\"1,234\"")
        again.count(ReviewSource.BOOK_METER, "\"たくさん\"")
        assertEquals(before, again.tabs())
    }

    @Test
    fun theAmazonPageGivesTheTitleAndSavesTheHistory() {
        val activity = open(null)
        // The title script is the last one evaluated before the page's coroutines run. Its answer
        // arrives JSON-quoted, as evaluateJavascript returns strings.
        val (script, callback) = activity.page(ReviewSource.AMAZON).finish(ReviewSource.AMAZON.buildUrl(isbn))
        assertEquals("document.getElementsByTagName(\"h4\")[0].innerText", script)
        callback.onReceiveValue("\"本の題\"")
        assertEquals("本の題", activity.title)
        val histories = (activity.application as App).historyRepository.historiesFlow
        // The history is saved asynchronously, so the test settles on the flow holding a row
        // before comparing.
        settle { runBlocking { histories.first() }.isNotEmpty() }
        assertEquals(listOf(History("4101010013", "本の題")), runBlocking { histories.first() })

        val (other, _) = activity.page(ReviewSource.BOOKLOG).finish(ReviewSource.BOOKLOG.buildUrl(isbn))
        // For another source, the last script before the coroutines is the footer-hiding style
        // instead of a title read.
        assertTrue(other.contains(".application__fixed-footer"))
    }

    @Test
    fun pagesHideTheFixedFooterAndGetNoMicroad() {
        val page = open(null).page(ReviewSource.AMAZON)
        // Any URL that finishes loading gets the footer style, not only the review URL.
        val (script, _) = page.finish("https://www.amazon.co.jp/other")
        assertTrue(script.contains("style.innerHTML = \".application__fixed-footer {    display: none;}\""))
        val client = shadowOf(page.webView()).webViewClient
        // A request to the ad host is answered locally with an empty text/plain body, so nothing
        // loads from it.
        val response = client.shouldInterceptRequest(page.webView(), request("https://ads.microad.jp/x.js"))!!
        assertEquals("text/plain", response.mimeType)
        assertEquals(-1, response.data.read())
        assertNull(client.shouldInterceptRequest(page.webView(), request("https://www.amazon.co.jp/x.js")))
    }

    @Test
    fun theScreenKeepsItsBookWhenRecreated() {
        // recreate rebuilds the activity, so the title and page URLs must come back from the
        // intent and saved state.
        val activity = launch("初めの題").recreate().get()
        settle()
        assertEquals("初めの題", activity.title)
        for (source in ReviewSource.values()) assertEquals(source.buildUrl(isbn), shadowOf(activity.page(source).webView()).lastLoadedUrl)
    }

    @Test
    fun theArgumentRules() {
        fun resultArgs(fill: Bundle.() -> Unit) = ResultActivityArgs.fromBundle(Bundle().apply(fill))
        // isbn10 must be present and non-null, while title must be present but may be null.
        assertThrows(IllegalArgumentException::class.java) { resultArgs { putString("title", "t") } }
        assertThrows(IllegalArgumentException::class.java) { resultArgs { putParcelable("isbn10", null); putString("title", "t") } }
        assertThrows(IllegalArgumentException::class.java) { resultArgs { putParcelable("isbn10", isbn) } }
        assertEquals(ResultActivityArgs(isbn, null), resultArgs { putParcelable("isbn10", isbn); putString("title", null) })

        fun pageArgs(fill: Bundle.() -> Unit) = ReviewFragmentArgs.fromBundle(Bundle().apply(fill))
        // Both type and isbn are required, and neither may be null.
        assertThrows(IllegalArgumentException::class.java) { pageArgs { putParcelable("isbn", isbn) } }
        assertThrows(IllegalArgumentException::class.java) { pageArgs { putSerializable("type", null); putParcelable("isbn", isbn) } }
        assertThrows(IllegalArgumentException::class.java) { pageArgs { putSerializable("type", ReviewSource.AMAZON) } }
        assertThrows(IllegalArgumentException::class.java) { pageArgs { putSerializable("type", ReviewSource.AMAZON); putParcelable("isbn", null) } }
        assertEquals(ReviewFragmentArgs(ReviewSource.AMAZON, isbn),
            pageArgs { putSerializable("type", ReviewSource.AMAZON); putParcelable("isbn", isbn) })
    }
}
