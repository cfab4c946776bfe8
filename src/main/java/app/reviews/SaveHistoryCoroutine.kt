package app.reviews

import androidx.room.CoroutinesRoom
import app.garlatix.book_review.history.History
import app.garlatix.book_review.history.HistoryDao_Impl
import app.garlatix.book_review.history.InsertHistoryCallable
import app.garlatix.book_review.App
import app.garlatix.book_review.WebViewFragment

/**
 * Does nothing when the fragment is detached, the application is not App, or it has no container.
 */
internal suspend fun saveHistory(fragment: WebViewFragment, isbn10: Isbn10, title: String) {
    (fragment.context?.applicationContext as? App)?.container?.let { container ->
        val history = History(
            isbn10 = isbn10.value,
            title = title
        )
        // Throws ClassCastException if the repository is any other implementation.
        val dao = container.historyRepository as HistoryDao_Impl
        // The insert runs inside a Room transaction and this call suspends until it finishes.
        CoroutinesRoom.execute(dao.database, true, InsertHistoryCallable(dao, history))
    }
}
