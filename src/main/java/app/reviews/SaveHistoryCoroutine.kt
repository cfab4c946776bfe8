/*
 * Records a viewed book in the history table from a suspend context. saveHistory reaches the
 * repository through the fragment's application, and SaveHistoryCoroutine wraps that call as a
 * suspend lambda that takes a CoroutineScope.
 */
package app.reviews

import androidx.room.CoroutinesRoom
import app.garlatix.book_review.history.History
import app.garlatix.book_review.history.HistoryDao_Impl
import app.garlatix.book_review.history.InsertHistoryCallable
import app.garlatix.book_review.App
import app.garlatix.book_review.WebViewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when the fragment is detached, the application is not App, or the repository is
 * null.
 */
internal suspend fun saveHistory(fragment: WebViewFragment, isbn10: Isbn10, title: String) {
    (fragment.context?.applicationContext as? App)?.historyRepository?.let { container ->
        val history = History(
            isbn10.value,
            title
        )
        val dao = container.historyRepository as HistoryDao_Impl
        // Runs the insert in a transaction; the cast to the generated DAO gives access to its
        // database.
        CoroutinesRoom.execute(dao.database, true, InsertHistoryCallable(dao, history))
    }
}

/**
 * The coroutine that ReviewWebViewClient launches to run saveHistory.
 */
internal class SaveHistoryCoroutine(
    private val fragment: WebViewFragment,
    private val isbn10: Isbn10,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveHistory(fragment, isbn10, title)
}
