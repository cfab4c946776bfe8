/*
 * Room database implementation holding a single table, histories, with an ISBN-10 as key and a
 * title. createOpenHelper wires a schema-version-1 delegate into the configured SQLite open
 * helper. The delegate creates the tables on first open and validates the existing schema on later
 * opens. It also stores the open database, starts invalidation tracking and forwards lifecycle
 * events to the registered callbacks. App fills the historyDao field lazily, and clearAllTables
 * deletes every row.
 */
package app.garlatix.book_review.data;

import android.content.Context;

import app.garlatix.book_review.history.HistoryDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DB_Impl extends DB {
    /**
     * Volatile so that the double-checked creation in App publishes a fully built instance.
     */
    public volatile HistoryDao historyDao;

    // Accessor for the registered callbacks, used by the open-helper callback.
    public static List getCallbacks(DB_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables or views; only histories
        // is observed for changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"histories"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version, and the first hash passed after the delegate equals the
        // identity hash that createAllTables writes into room_master_table.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db
                        .execSQL("CREATE TABLE IF NOT EXISTS `histories` (`isbn10` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`isbn10`))");
                // Room's master table records the schema identity hash so that a later open can
                // detect a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65fb998b5d3ae995b21a36ba2b7617de')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final DB_Impl database = DB_Impl.this;
                // mCallbacks may be null when no callback was registered, so each loop over it is
                // guarded.
                if (database.mCallbacks != null) {
                    int i = 0;

                    for (int size = database.mCallbacks.size(); i < size; ++i) {
                        database.mCallbacks.get(i).onCreate(db);
                    }
                }

            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `histories`");

                // After the table is dropped, each callback learns of the destructive migration in
                // list order.
                if (DB_Impl.getCallbacks(DB_Impl.this) != null) {
                    int i = 0;

                    for (int size = DB_Impl.this.mCallbacks.size(); i < size; ++i) {
                        DB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the tracker set up before the registered callbacks,
                // which are called in list order.
                DB_Impl.this.mDatabase = db;
                DB_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = DB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int i = 0;

                    for (int size = callbacks.size(); i < size; ++i) {
                        DB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // This expected shape must match the CREATE TABLE statement in createAllTables(). Any
                // difference makes the validation fail.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // The fourth argument is the column's position in the primary key: 1 for isbn10,
                // its only member, and 0 for title, which is not part of it. The true argument
                // marks both columns NOT NULL.
                columns.put("isbn10", new TableInfo.Column("isbn10", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("histories", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "histories");
                // On a mismatch the message prints the expected and found shapes side by side.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "histories(app.garlatix.book_review.data.History).\n Expected:\n" + expected + "\n Found:\n" + existing);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "65fb998b5d3ae995b21a36ba2b7617de", "cf56d8642184b7067472f23f4f00e359");
        Context context = config.context;
        String name = config.name;
        // The context is needed to build the open-helper configuration, and the actual helper
        // comes from the factory set on the Room configuration.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `histories`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete fails, so the transaction is not left open.
            super.endTransaction();
            // The full WAL checkpoint writes logged changes into the main file, and VACUUM then
            // shrinks it. VACUUM is skipped while a transaction is still open, because SQLite
            // cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
