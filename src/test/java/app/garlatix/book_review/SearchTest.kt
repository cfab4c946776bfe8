/*
 * Robolectric tests of the search dialog opened from MainActivity's search button. The dialog
 * holds a WebView on a bestseller page, sized to 80% of the screen. The tests cover its help,
 * close and back handling, and how a followed link becomes a result screen, a toast, or a normal
 * load. init shows the dialog before every test.
 */
package app.garlatix.book_review

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.reviews.BookWebViewClient
import app.reviews.Isbn10
import app.reviews.ProgressChromeClient
import app.reviews.ResultActivityArgs
import app.reviews.SearchDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fragment: SearchDialogFragment
    private val webView: WebView

    init {
        activity.findViewById<View>(R.id.search).performClick()
        settle()
        fragment = activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment
        // Both !! hold only if the dialog exists and holds the WebView once settle returns.
        webView = fragment.dialog!!.findViewById(R.id.webView)!!
    }

    /** Follows a link in the dialog; gives whether the page was kept from loading. */
    private fun follow(url: String?): Boolean =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url?.let { request(it) }).also { settle() }

    /**
     * Gives the Isbn10 of the result screen a link started, or null when none started.
     */
    private fun selected() = shadowOf(activity).nextStartedActivity?.let { ResultActivityArgs.fromBundle(it.extras!!).isbn10 }

    @Test
    fun theSearchButtonOpensTheBestsellerPage() {
        assertTrue(fragment.dialog!!.isShowing)
        assertEquals("https://www.amazon.co.jp/gp/bestsellers/books", shadowOf(webView).lastLoadedUrl)
        val screen = activity.resources.displayMetrics
        // On a 1080-pixel-wide screen the width is (1080 × 0.8).toInt() = 864, because the float
        // is truncated, not rounded.
        assertEquals((screen.widthPixels * 0.8f).toInt(), webView.layoutParams.width)
        assertEquals((screen.heightPixels * 0.8f).toInt(), webView.layoutParams.height)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertTrue(shadowOf(webView).webViewClient is BookWebViewClient)
        val progress = fragment.dialog!!.findViewById<View>(R.id.progress)
        // 40 is below 100, so the bar shows.
        shadowOf(webView).webChromeClient.let { assertTrue(it is ProgressChromeClient); it.onProgressChanged(webView, 40) }
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)
        assertTrue(shadowOf(fragment.dialog!!).isCancelable)
        // Back and the close button can dismiss the dialog, but a tap outside cannot.
        assertFalse(shadowOf(fragment.dialog!!).isCancelableOnTouchOutside)
    }

    @Test
    fun helpCloseAndBack() {
        fragment.dialog!!.findViewById<View>(R.id.info).performClick()
        val help = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("使い方", help.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        shadowOf(webView).setCanGoBack(true)
        // While the page can go back, back steps the WebView back once and keeps the dialog. With
        // no page history, back dismisses the dialog.
        fragment.dialog!!.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(fragment.dialog!!.isShowing)
        shadowOf(webView).setCanGoBack(false)
        fragment.dialog!!.onBackPressed()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment"))

        activity.findViewById<View>(R.id.search).performClick()
        settle()
        val reopened = activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment
        reopened.dialog!!.findViewById<View>(R.id.close).performClick()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment"))
    }

    @Test
    fun aBookLinkOpensItsResultScreen() {
        // The ISBN-10 after /dp/ is taken from the link and the load is stopped.
        assertTrue(follow("https://www.amazon.co.jp/some-title/dp/4101010013/ref=sr_1_1"))
        assertEquals(Isbn10("4101010013"), selected())
    }

    @Test
    fun theLinkRules() {
        // The /gp/aw/d/ path form is read the same way.
        assertTrue(follow("https://www.amazon.co.jp/gp/aw/d/415031019X/ref=x"))
        assertEquals(Isbn10("415031019X"), selected())

        // B00ABCDEFG is not accepted as an ISBN-10, so a toast is shown and no result screen
        // starts.
        assertTrue(follow("https://www.amazon.co.jp/kindle/dp/B00ABCDEFG/"))
        assertEquals("単行本のページを選択してください", ShadowToast.getTextOfLatestToast())
        assertNull(selected())

        // Other pages load normally and start nothing.
        assertFalse(follow("https://www.amazon.co.jp/gp/bestsellers/books/466282"))
        // A null url sends a null request, which must be answered false without throwing.
        assertFalse(follow(null))
        assertNull(selected())
    }
}
