/*
 * Runs a prepared history query and turns each result row into a History built from its isbn10 and
 * title columns. The cursor is closed in finally once the rows are read. The query object is
 * released only when this callable is finalized, so it stays usable across calls until then.
 */
package app.garlatix.book_review.history;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class QueryHistoryCallable implements Callable<List<History>> {
    @NonNull
    public final RoomSQLiteQuery statement;

    public final HistoryDao_Impl dao;

    public QueryHistoryCallable(@NonNull HistoryDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<History> call() {
        // false means the cursor is not copied, and the null cancellation signal means the query
        // cannot be cancelled.
        final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Throws if the result has no column with this name, rather than reading from index
            // -1.
            final int isbn10Index = CursorUtil.getColumnIndexOrThrow(cursor, "isbn10");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // Sized to the row count, so the list does not grow while it is filled.
            final List<History> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final History item = new History(
                        cursor.getString(isbn10Index), cursor.getString(titleIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
