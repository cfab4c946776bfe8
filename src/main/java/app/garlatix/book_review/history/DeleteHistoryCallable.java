package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteHistoryCallable implements Callable<Unit> {
    @NonNull
    public final History history;

    public final HistoryDao_Impl dao;

    public DeleteHistoryCallable(@NonNull HistoryDao_Impl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Unit call() {
        // As with insert, setTransactionSuccessful() is skipped when anything below throws, while
        // endTransaction() still runs.
        dao.database.beginTransaction();
        try {
            SupportSQLiteStatement stmt = dao.deletionAdapter.acquire();
            try {
                if (history.isbn10 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, history.isbn10);
                }
                // On failure the statement goes back through release(stmt) and the same Throwable is
                // rethrown. Precise rethrow keeps call() free of a throws clause.
                stmt.executeUpdateDelete();
            } catch (Throwable t) {
                dao.deletionAdapter.release(stmt);
                throw t;
            }
            // release the shared statement after a successful delete
            dao.deletionAdapter.release(stmt);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
