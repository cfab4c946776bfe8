package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import e.v.o;

import i.j_2;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteHistoryCallable implements Callable<j_2> {
    @NonNull
    public final History history;

    public final HistoryDao_Impl dao;

    public DeleteHistoryCallable(@NonNull HistoryDao_Impl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public j_2 call() {
        // As with insert, l() is skipped when anything below throws, while g() still runs.
        dao.database.c();
        try {
            o statement = dao.deletionAdapter;
            History value = history;
            e.x.a.f.f_2 stmt = statement.a();
            try {
                if (value.isbn10 == null) {
                    stmt.e.bindNull(1);
                } else {
                    stmt.e.bindString(1, value.isbn10);
                }
                // On failure the statement goes back through c(stmt) and the same Throwable is
                // rethrown. Precise rethrow keeps call() free of a throws clause.
                stmt.a();
            } catch (Throwable t) {
                statement.c(stmt);
                throw t;
            }
            // release the shared statement after a successful delete
            if (stmt == statement.c) {
                statement.a.set(false);
            }
            dao.database.l();
            return j_2.a;
        } finally {
            dao.database.g();
        }
    }
}
