/*
 * Two Robolectric checks of startup. First, a fresh MainActivity shows only the empty-history
 * model and hides the header delete. Second, a database file made by hand with the histories
 * schema is opened by App's Room database and read through the history flow.
 */
package app.garlatix.book_review

import android.database.sqlite.SQLiteDatabase
import android.view.View
import app.garlatix.book_review.history.History
import app.reviews.ItemEmptyHistoryBindingModel
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTheEmptyHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        // An itemCount of 1 is the single empty-history model, whose type the next lines confirm.
        settle { list.adapter?.itemCount == 1 }
        val models = (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels
        assertEquals(1, models.size)
        assertTrue(models[0] is ItemEmptyHistoryBindingModel)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun aDatabaseFileLeftByAnEarlierInstallPassesTheSchemaCheck() {
        val app = RuntimeEnvironment.getApplication() as App
        // Room opens its file on first query, so the file written here is the one the flow reads.
        val file = app.getDatabasePath("book-review-db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Both columns are TEXT NOT NULL with isbn10 as the primary key, the shape the
            // histories table must have.
            it.execSQL("CREATE TABLE `histories` (`isbn10` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`isbn10`))")
            it.execSQL("INSERT INTO histories VALUES (?, ?)", arrayOf("4101010013", "Book A"))
        }
        assertEquals(listOf(History("4101010013", "Book A")), runBlocking { app.historyRepository.historiesFlow.first() })
    }
}
