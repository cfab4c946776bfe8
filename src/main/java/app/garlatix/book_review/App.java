/*
 * Application class that builds the Room database and the history repository on first use rather
 * than at startup. Both are held in Kotlin lazy delegates, which by default run their initializer
 * once under a lock. The repository initializer reads the database delegate, so the first call to
 * getHistoryRepository also opens the database. The history DAO is created once per database
 * instance and wrapped in an AppContainer.
 */
package app.garlatix.book_review;

import android.app.Application;

import app.reviews.container.AppContainer;

import app.garlatix.book_review.data.DB;
import app.garlatix.book_review.data.DB_Impl;

import app.garlatix.book_review.history.HistoryDao;
import app.garlatix.book_review.history.HistoryDao_Impl;

import androidx.room.Room;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class App extends Application {
    public final Lazy<DB> databaseDelegate;
    public final Lazy<AppContainer> historyRepositoryDelegate;

    public App() {
        final class DatabaseProvider extends Lambda<DB> implements Function0<DB> {
            @Override
            public DB invoke() {
                // The database file name is "book-review-db".
                DB database = Room.databaseBuilder(App.this, DB.class, "book-review-db").build();
                Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(thi\u2026java, DB.DB_NAME).build()");
                return database;
            }

            public DatabaseProvider() {
                super(0);
            }
        }
        databaseDelegate = LazyKt.lazy(new DatabaseProvider());
        final class RepositoryProvider extends Lambda<AppContainer> implements Function0<AppContainer> {
            @Override
            public AppContainer invoke() {
                // The cast requires the built database to be the generated DB_Impl, whose
                // historyDao field caches the DAO.
                DB_Impl database = (DB_Impl) App.this.databaseDelegate.getValue();
                HistoryDao historyDao;
                // Creates the DAO once, guarded by the database instance.
                if (database.historyDao != null) {
                    historyDao = database.historyDao;
                } else {
                    // The field is read again inside the lock because another thread may have
                    // created the DAO between the first check and acquiring the lock.
                    synchronized (database) {
                        if (database.historyDao == null) {
                            database.historyDao = new HistoryDao_Impl(database);
                        }
                        historyDao = database.historyDao;
                    }
                }
                return new AppContainer(historyDao);
            }

            public RepositoryProvider() {
                super(0);
            }
        }
        historyRepositoryDelegate = LazyKt.lazy(new RepositoryProvider());
    }

    /**
     * Each call after the first returns the same AppContainer.
     */
    public final AppContainer getHistoryRepository() {
        return this.historyRepositoryDelegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
