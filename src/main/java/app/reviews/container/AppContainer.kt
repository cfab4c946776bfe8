/*
 * Wraps the generated Room DAO. The history query and both deletions are built here from the
 * generated callables and run against the DAO's database, rather than through HistoryDao methods.
 */
package app.reviews.container

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.garlatix.book_review.history.DeleteAllHistoryCallable
import app.garlatix.book_review.history.DeleteHistoryCallable
import app.garlatix.book_review.history.History
import app.garlatix.book_review.history.HistoryDao
import app.garlatix.book_review.history.HistoryDao_Impl
import app.garlatix.book_review.history.QueryHistoryCallable
import kotlinx.coroutines.flow.Flow

/**
 * The app's history: a flow of every saved history, oldest first, that emits again whenever the
 * histories table changes, and the deletions, each run in a Room transaction.
 */
class AppContainer(val historyRepository: HistoryDao) {
    /**
     * The cast requires the passed DAO to be the generated HistoryDao_Impl. Any other HistoryDao
     * throws ClassCastException when the container is built.
     */
    private val dao = historyRepository as HistoryDao_Impl

    /**
     * false runs the query outside a transaction. The table-name array lists what Room watches to
     * re-run it.
     */
    val historiesFlow: Flow<List<History>> = CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("histories"),
        QueryHistoryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM histories", 0))
    )

    suspend fun deleteAll() {
        CoroutinesRoom.execute(dao.database, true, DeleteAllHistoryCallable(dao))
    }

    suspend fun delete(history: History) {
        CoroutinesRoom.execute(dao.database, true, DeleteHistoryCallable(dao, history))
    }
}
