package app.garlatix.book_review.history;

import e.v.k_2;
import e.v.o;

@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  public final k_2 database;

  public final e.v.f_2<History> insertionAdapter;

  public final e.v.e_2<History> deletionAdapter;

  public final o deleteAllAdapter;

  public HistoryDao_Impl(k_2 _db) {
    this.database = _db;
    this.insertionAdapter = new e.v.f_2<History>(_db) {
      @Override
      public String b() {
        // A row that clashes on a unique key is replaced rather than rejected, so inserting an
        // existing key overwrites that row.
        return "INSERT OR REPLACE INTO `histories` (`isbn10`,`title`) VALUES (?,?)";
      }

      @Override
      public void d(e.x.a.f.f_2 stmt, History value) {
        if (value.isbn10 == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.isbn10);
        }
        if (value.title == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.title);
        }
      }
    };
    this.deletionAdapter = new e.v.e_2<History>(_db) {
      @Override
      public String b() {
        // Only isbn10 is matched. The title of the History passed in plays no part.
        return "DELETE FROM `histories` WHERE `isbn10` = ?";
      }
    };
    this.deleteAllAdapter = new o(_db) {
      @Override
      public String b() {
        // There is no WHERE clause, so every row in histories is removed.
        final String _query = "DELETE FROM histories";
        return _query;
      }
    };
  }
}
