package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class InsertHistoryCallable implements Callable<Unit> {
    @NonNull
    public final History history;

    public final HistoryDao_Impl dao;

    public InsertHistoryCallable(@NonNull HistoryDao_Impl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Unit call() {
        // This is called outside the try, so endTransaction() runs only once it has returned.
        // setTransactionSuccessful() is reached only if the insert did not throw.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(history);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
