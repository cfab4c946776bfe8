/*
 * Robolectric tests of MainActivity's options menu and ads. They check the menu titles and their
 * order, the intents that the share, review, contact and licence items start, and that the ad view
 * on both screens has started loading.
 */
package app.garlatix.book_review

import android.content.Intent
import android.net.Uri
import app.reviews.Isbn10
import app.reviews.ResultActivityArgs
import com.google.android.gms.ads.AdView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val store = "https://play.google.com/store/apps/details?id=app.garlatix.book_review"

    /**
     * Clicks the item and returns the intent it started. nextStartedActivity also removes that
     * intent from the queue, so each call sees only its own item's intent.
     */
    private fun choose(id: Int): Intent {
        shadowOf(activity).clickMenuItem(id)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theMainMenu() {
        val menu = shadowOf(activity).optionsMenu
        assertEquals(listOf("共有", "レビューを書く", "お問い合わせ", "ライセンス"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        val share = choose(R.id.menu_share)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is a label, a newline, then the store URL.
        assertEquals("ブックレビューチェッカー\n$store", share.getStringExtra(Intent.EXTRA_TEXT))
        // Review opens the same store URL that share sends.
        choose(R.id.menu_review).let { assertEquals(Intent.ACTION_VIEW to Uri.parse(store), it.action to it.data) }
        choose(R.id.menu_contact).let { assertEquals(Intent.ACTION_VIEW to Uri.parse("https://forms.example/contact-form"), it.action to it.data) }

        val licences = choose(R.id.menu_licence)
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
        // The licence screen is built from that very intent to check the title it sets.
        assertEquals("オープンソースライセンス", Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get().title)
    }

    @Test
    fun bothScreensLoadAnAd() {
        assertTrue(activity.findViewById<AdView>(R.id.adView).isLoading)
        val result = Robolectric.buildActivity(ResultActivity::class.java,
            ResultActivity.createIntent(activity, ResultActivityArgs(Isbn10("4101010013"), null))).setup().get()
        assertTrue(result.findViewById<AdView>(R.id.adView).isLoading)
    }
}
