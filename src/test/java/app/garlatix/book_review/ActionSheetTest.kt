/*
 * Robolectric tests of the result screen's action sheet. Each test opens ResultActivity for one
 * ISBN and title, taps the menu action, then looks the sheet up by its fragment tag. They check
 * the dialog type and theme, that a blank title shows no sheet, the search and copy buttons,
 * survival across recreation, and that a sheet without a title argument throws.
 */
package app.garlatix.book_review

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.reviews.Isbn10
import app.reviews.ResultActivityArgs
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionSheetTest {
    /**
     * Contains a space and non-ASCII characters, which the search test compares in their
     * Uri.encode form.
     */
    private val title = "吾輩は 猫である"

    private fun launch(title: String?) = Robolectric.buildActivity(ResultActivity::class.java,
        ResultActivity.createIntent(RuntimeEnvironment.getApplication(), ResultActivityArgs(Isbn10("4101010013"), title))).setup()

    private fun open(title: String?) = launch(title).get()

    /**
     * Returns null when the menu action adds no sheet, as for the blank title in the first test.
     * The tag must match the one the activity uses.
     */
    private fun sheetOf(activity: ResultActivity): ActionSheetDialogFragment? {
        shadowOf(activity).clickMenuItem(R.id.menu_action)
        settle()
        return activity.supportFragmentManager.findFragmentByTag("action-sheet") as ActionSheetDialogFragment?
    }

    private fun ActionSheetDialogFragment.click(id: Int) = requireDialog().findViewById<View>(id).performClick()

    @Test
    fun theMenuActionOpensTheSheetForATitle() {
        val activity = open(title)
        val sheet = sheetOf(activity)!!
        assertTrue(sheet.requireDialog() is com.google.android.material.bottomsheet.BottomSheetDialog)
        assertEquals(R.style.BottomSheetDialogTheme, sheet.theme)
        assertEquals(title, (sheet.binding.root as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text })
        // A title of only a space counts as blank, so no sheet is added.
        assertNull(sheetOf(open(" ")))
    }

    @Test
    fun theSearchButtonsOpenCustomTabs() {
        val activity = open(title)
        val sheet = sheetOf(activity)!!
        for ((button, url) in listOf(R.id.button_google to "https://www.google.com/search?q=",
                R.id.button_twitter to "https://twitter.com/search?q=")) {
            sheet.click(button)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url + Uri.encode(title)), intent.data)
            // This session extra marks the view intent as a Custom Tabs launch rather than a plain
            // browser intent.
            assertTrue(intent.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
        }
    }

    @Test
    fun theCopyButtonPutsTheTitleOnTheClipboard() {
        val activity = open(title)
        sheetOf(activity)!!.click(R.id.button_copy)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("title", clip.description.label)
        assertEquals(title, clip.getItemAt(0).text)
        assertEquals("コピーしました", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSheetKeepsItsTitleWhenRecreated() {
        val screen = launch(title)
        sheetOf(screen.get())!!
        // The sheet is looked up again because recreation builds a new fragment. Its title must
        // come back from the restored arguments.
        val sheet = screen.recreate().get().supportFragmentManager.findFragmentByTag("action-sheet") as ActionSheetDialogFragment
        settle()
        assertEquals(title, (sheet.binding.root as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text })
    }

    @Test
    fun theSheetNeedsATitle() {
        val activity = open(title)
        // A missing key and an explicit null value must both be rejected.
        for (arguments in listOf(Bundle(), Bundle().apply { putString("title", null) })) {
            val sheet = ActionSheetDialogFragment().apply { setArguments(arguments) }
            // showNow adds the fragment synchronously, so the argument check throws inside the
            // lambda.
            assertThrows(IllegalArgumentException::class.java) { sheet.showNow(activity.supportFragmentManager, null) }
        }
    }
}
