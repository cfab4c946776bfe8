package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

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
        // Taken before c() and handed back in finally after g(), so it is returned even when the
        // delete or l() throws.
        final e.x.a.f.f_2 _stmt = dao.deleteAllAdapter.a();
        dao.database.c();
        try {
            _stmt.a();
            dao.database.l();
            return j_2.a;
        } finally {
            dao.database.g();
            dao.deleteAllAdapter.c(_stmt);
        }
    }
}
