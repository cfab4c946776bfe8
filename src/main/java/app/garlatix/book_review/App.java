package app.garlatix.book_review;

import android.app.Application;

import app.reviews.container.AppContainer;

import app.garlatix.book_review.data.DB;
import app.garlatix.book_review.data.DB_Impl;

import app.garlatix.book_review.history.HistoryDao;
import app.garlatix.book_review.history.HistoryDao_Impl;

import f.c.b.b.g.a.ol1;

import i.b_2;
import i.n.a.a;
import i.n.b.j_2;
import i.n.b.k_2;

/**
 * Holds the Room database and the history container, each built by a provider object rather than
 * directly in the constructor.
 */
public final class App extends Application {
    public final b_2 database$delegate;
    public final b_2 historyRepository$delegate;

    public App() {
        // The Application has no usable Context while its constructor runs, so the database build
        // must stay inside the provider.
        final class DatabaseProvider extends k_2 implements a<DB> {
            @Override
            public DB a() {
                // The database file name is "book-review-db". The built instance is cast to DB.
                androidx.room.RoomDatabase database = d.a.b.a.a.u(App.this, DB.class, "book-review-db").build();
                j_2.d(database, "Room.databaseBuilder(thi\u2026java, DB.DB_NAME).build()");
                return (DB) database;
            }

            public DatabaseProvider() {
                super(0);
            }
        }
        database$delegate = ol1.U0(new DatabaseProvider());
        final class RepositoryProvider extends k_2 implements a<AppContainer> {
            @Override
            public AppContainer a() {
                DB_Impl database = (DB_Impl) (DB) App.this.database$delegate.getValue();
                HistoryDao historyDao;
                // Creates the DAO once, guarded by the database instance.
                if (database.openHelper != null) {
                    // Fast path: the volatile field is read without taking the lock.
                    historyDao = database.openHelper;
                } else {
                    synchronized (database) {
                        // This is checked again under the lock so that two threads passing the
                        // first check still create only one HistoryDao_Impl.
                        if (database.openHelper == null) {
                            database.openHelper = new HistoryDao_Impl(database);
                        }
                        historyDao = database.openHelper;
                    }
                }
                return new AppContainer(historyDao);
            }

            public RepositoryProvider() {
                super(0);
            }
        }
        historyRepository$delegate = ol1.U0(new RepositoryProvider());
    }

    public final AppContainer getHistoryRepository() {
        return (AppContainer) this.historyRepository$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
