/*
 * Holds the Room database and the three prepared statements the history callables use: an insert
 * that replaces a conflicting row, a delete by isbn10, and a delete of every row. The callables
 * reach these fields directly and run each statement inside their own transactions.
 */
package app.garlatix.book_review.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<History> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<History> deletionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public HistoryDao_Impl(RoomDatabase _db) {
    this.database = _db;
    this.insertionAdapter = new EntityInsertionAdapter<History>(_db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that conflicts on a unique column replaces the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `histories` (`isbn10`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Nulls are bound as SQL NULL even though the fields are @NonNull, since the annotation is
        // not checked at run time.
        if (value.isbn10 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.isbn10);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<History>(_db) {
      @Override
      public String createQuery() {
        // Matches on isbn10 only; the title of the passed entry plays no part.
        return "DELETE FROM `histories` WHERE `isbn10` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.isbn10 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.isbn10);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so no bind step is needed.
        return "DELETE FROM histories";
      }
    };
  }
}
