package app.garlatix.book_review.history;

/**
 * Data access for the histories table; HistoryDao_Impl holds its statements.
 */
public interface HistoryDao {
}
