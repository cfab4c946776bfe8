package app.garlatix.book_review.history;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import i.j_2;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteAllHistoryCallable implements Callable<j_2> {
    public final HistoryDao_Impl dao;

    public DeleteAllHistoryCallable(@NonNull HistoryDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public j_2 call() {
        // Taken before the transaction begins and handed back in finally after it ends, so it is
        // returned even when the delete or setTransactionSuccessful() throws.
        final SupportSQLiteStatement _stmt = dao.deleteAllAdapter.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return j_2.a;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllAdapter.release(_stmt);
        }
    }
}
