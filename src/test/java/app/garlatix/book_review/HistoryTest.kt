/*
 * Robolectric tests of MainActivity's history list, which is an Epoxy-backed RecyclerView read row
 * by row as title and ISBN text. They check newest-first order and that resaving an ISBN moves it
 * to the top. They also check that a row opens the result screen, per-row and whole-table deletion
 * with its confirmation dialog, and that the repository keys histories by ISBN alone.
 */
package app.garlatix.book_review

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garlatix.book_review.history.History
import app.reviews.Isbn10
import app.reviews.ItemEmptyHistoryBindingModel
import app.reviews.ReviewSource
import app.reviews.ResultActivityArgs
import app.reviews.saveHistory
import com.airbnb.epoxy.EpoxyControllerAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val list = activity.findViewById<RecyclerView>(R.id.epoxyRecyclerView)
    /**
     * This is the AppContainer from App.historyRepository; the last test reads and deletes through
     * it directly.
     */
    private val container = (activity.application as App).historyRepository

    /** Saves as a review page does: through its fragment and saveHistory. */
    private fun save(isbn10: String, title: String) {
        val fragment = ReviewSource.AMAZON.createFragment(Isbn10(isbn10))
        // commitNow attaches the fragment synchronously, so it is already added when saveHistory
        // receives it.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        runBlocking { saveHistory(fragment, Isbn10(isbn10), title) }
    }

    /** Each row's title and ISBN, top first. */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        .map { row -> "${(row.getChildAt(0) as TextView).text} ${(row.getChildAt(1) as TextView).text}" }

    private fun awaitRows(count: Int): List<String> {
        // The condition needs no empty-history model left and an exact child count, so rows()
        // never reads the placeholder or a list still short of rows.
        settle { (list.adapter as? EpoxyControllerAdapter)?.copyOfModels?.none { it is ItemEmptyHistoryBindingModel } == true &&
            list.childCount == count }
        return rows()
    }

    @Test
    fun savedHistoriesShowNewestFirstAndASavedIsbnMovesToTheTop() {
        save("4101010013", "Book A")
        save("415031019X", "Book B")
        // Book B was saved last, so it comes first.
        assertEquals(listOf("Book B 415031019X", "Book A 4101010013"), awaitRows(2))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.delete).visibility)
        // Saving an existing ISBN replaces its title and moves it up, so two rows remain.
        save("4101010013", "Book A, 2nd")
        settle { rows().firstOrNull() == "Book A, 2nd 4101010013" }
        assertEquals(listOf("Book A, 2nd 4101010013", "Book B 415031019X"), rows())
    }

    @Test
    fun tappingARowOpensItsResultScreen() {
        save("4101010013", "Book A")
        awaitRows(1)
        list.getChildAt(0).performClick()
        val args = ResultActivityArgs.fromBundle(shadowOf(activity).nextStartedActivity.extras!!)
        assertEquals(ResultActivityArgs(Isbn10("4101010013"), "Book A"), args)
    }

    @Test
    fun aRowsDeleteIconDeletesThatHistoryOnly() {
        save("4101010013", "Book A")
        save("415031019X", "Book B")
        awaitRows(2)
        (list.getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        // The clicked view is the third child of row 1, the older Book A, so only Book B should
        // remain.
        settle { list.childCount == 1 }
        assertEquals(listOf("Book B 415031019X"), rows())
    }

    @Test
    fun theHeaderDeleteAsksAndThenDeletesEverything() {
        save("4101010013", "Book A")
        awaitRows(1)
        activity.findViewById<View>(R.id.delete).performClick()
        val cancelled = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("履歴をすべて削除しますか？", cancelled.findViewById<TextView>(android.R.id.message)!!.text)
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // This is read straight away, because a cancelled dialog must not delete anything.
        assertEquals(listOf("Book A 4101010013"), rows())

        activity.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { (list.adapter as EpoxyControllerAdapter).copyOfModels.singleOrNull() is ItemEmptyHistoryBindingModel }
        assertTrue((list.adapter as EpoxyControllerAdapter).copyOfModels.single() is ItemEmptyHistoryBindingModel)
        // The header delete button is hidden again once the list is empty, as at startup.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun historiesAreKeyedByIsbnAlone() = runBlocking {
        save("4101010013", "Book A")
        save("4101010013", "Book A, 2nd")
        // Two saves of one ISBN leave a single history holding the later title.
        assertEquals(listOf(History("4101010013", "Book A, 2nd")), container.historiesFlow.first())
        // Deleting with a different title still removes the row, since only the ISBN identifies
        // it.
        container.delete(History("4101010013", "another title"))
        assertEquals(emptyList<History>(), container.historiesFlow.first())
    }
}
