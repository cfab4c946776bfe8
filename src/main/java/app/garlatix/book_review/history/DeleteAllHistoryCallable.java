package app.garlatix.book_review.history;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteAllHistoryCallable implements Callable<Unit> {
    public final HistoryDao_Impl dao;

    public DeleteAllHistoryCallable(@NonNull HistoryDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // Taken before the transaction begins and handed back in finally after it ends, so it is
        // returned even when the delete or setTransactionSuccessful() throws.
        final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
