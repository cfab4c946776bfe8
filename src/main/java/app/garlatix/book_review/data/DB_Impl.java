package app.garlatix.book_review.data;

import android.content.Context;

import app.garlatix.book_review.history.HistoryDao;

import e.v.i_2;
import e.v.k_2;
import e.v.l_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema: a single table, histories, keyed by isbn10, with isbn10 and title both TEXT NOT NULL.
 */
public final class DB_Impl extends DB {
    /**
     * Holds the HistoryDao despite its name. It is volatile so that the double-checked creation in
     * App publishes a fully built instance.
     */
    public volatile HistoryDao openHelper;

    // Accessor for the registered callbacks, used by the open-helper callback.
    public static List getCallbacks(DB_Impl impl) {
        return impl.h;
    }

    @Override
    public i_2 e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // histories is the only tracked table. There are no shadow tables or views.
        return new i_2(this, shadowTablesMap, viewTables, new String[]{"histories"});
    }

    @Override
    public e.x.a.c_2 f(e.v.d_2 config) {
        l_2 callback = new l_2(config, new l_2.a(1) {
            @Override
            public void a(e.x.a.b_2 db) {
                ((e.x.a.f.a) db).e
                        .execSQL("CREATE TABLE IF NOT EXISTS `histories` (`isbn10` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`isbn10`))");
                // Records the identity hash in room_master_table. This literal is also passed as
                // the first hash after the callback, so the two must be changed together.
                e.x.a.f.a frameworkDb = (e.x.a.f.a) db;
                frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65fb998b5d3ae995b21a36ba2b7617de')");
            }

            @Override
            public void f(e.x.a.b_2 db) {
                e.v.s.b_2.a(db);
            }

            @Override
            public void c(e.x.a.b_2 db) {
                final k_2 database = DB_Impl.this;
                if (database.h != null) {
                    int i = 0;

                    for (int size = database.h.size(); i < size; ++i) {
                        if (((k_2.b_2) database.h.get(i)) == null) {
                            throw null;
                        }
                    }
                }

            }

            @Override
            public void b(e.x.a.b_2 db) {
                ((e.x.a.f.a) db).e.execSQL("DROP TABLE IF EXISTS `histories`");

                if (DB_Impl.getCallbacks(DB_Impl.this) != null) {
                    int i = 0;

                    for (int size = DB_Impl.this.h.size(); i < size; ++i) {
                        if (((k_2.b_2) DB_Impl.this.h.get(i)) == null) {
                            throw null;
                        }
                    }
                }

            }

            @Override
            public void e(e.x.a.b_2 db) {
            }

            @Override
            public void d(e.x.a.b_2 db) {
                // The open database is stored and i(db) runs before the registered callbacks,
                // which are called in list order.
                DB_Impl.this.a_5 = db;
                DB_Impl.this.i(db);
                List<k_2.b_2> retVal = DB_Impl.this.h;
                if (retVal != null) {
                    int i = 0;

                    for (int size = retVal.size(); i < size; ++i) {
                        DB_Impl.this.h.get(i).a(db);
                    }
                }

            }

            @Override
            public l_2.b_2 g(e.x.a.b_2 db) {
                // This expected shape must match the CREATE TABLE statement in a(). Any difference
                // makes g report failure.
                HashMap<String, e.v.s.c_2.a> columns = new HashMap<>(2);
                columns.put("isbn10", new e.v.s.c_2.a("isbn10", "TEXT", true, 1, null, 1));
                columns.put("title", new e.v.s.c_2.a("title", "TEXT", true, 0, null, 1));
                HashSet<e.v.s.c_2.b_2> foreignKeys = new HashSet<>(0);
                HashSet<e.v.s.c_2.d_2> indices = new HashSet<>(0);
                e.v.s.c_2 expected = new e.v.s.c_2("histories", columns, foreignKeys, indices);
                e.v.s.c_2 existing = e.v.s.c_2.a(db, "histories");
                // On mismatch, the result is false, with the expected and found table shapes in
                // the message.
                if (!expected.equals(existing)) {
                    return new l_2.b_2(false, "histories(app.garlatix.book_review.data.History).\n Expected:\n" + expected + "\n Found:\n" + existing);
                } else {
                    return new l_2.b_2(true, null);
                }
            }
        }, "65fb998b5d3ae995b21a36ba2b7617de", "cf56d8642184b7067472f23f4f00e359");
        Context context = config.b;
        String name = config.c;
        // A null context throws before any open helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        e.x.a.c_2.b_2 callbackLocal = new e.x.a.c_2.b_2(context, name, callback);
        return config.a.a(callbackLocal);
    }
}
