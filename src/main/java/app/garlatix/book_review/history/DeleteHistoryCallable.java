package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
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
            SharedSQLiteStatement statement = dao.deletionAdapter;
            History value = history;
            SupportSQLiteStatement stmt = statement.acquire();
            try {
                if (value.isbn10 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.isbn10);
                }
                // On failure the statement goes back through release(stmt) and the same Throwable is
                // rethrown. Precise rethrow keeps call() free of a throws clause.
                stmt.executeUpdateDelete();
            } catch (Throwable t) {
                statement.release(stmt);
                throw t;
            }
            // release the shared statement after a successful delete
            statement.release(stmt);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
