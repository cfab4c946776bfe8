package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import i.j_2;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class InsertHistoryCallable implements Callable<j_2> {
    @NonNull
    public final History history;

    public final HistoryDao_Impl dao;

    public InsertHistoryCallable(@NonNull HistoryDao_Impl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public j_2 call() {
        // This is called outside the try, so endTransaction() runs only once it has returned.
        // setTransactionSuccessful() is reached only if the insert did not throw.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(history);
            dao.database.setTransactionSuccessful();
            return j_2.a;
        } finally {
            dao.database.endTransaction();
        }
    }
}
