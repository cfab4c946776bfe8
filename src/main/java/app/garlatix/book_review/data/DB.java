/*
 * Abstract Room database type that DB_Impl implements for the histories table.
 */
package app.garlatix.book_review.data;

import androidx.room.RoomDatabase;

public abstract class DB extends RoomDatabase {}
