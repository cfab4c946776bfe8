/*
 * Immutable history entry pairing an ISBN-10 with a title. equals and hashCode compare both fields
 * and tolerate null through Objects. toString formats them as History(isbn10=..., title=...).
 */
package app.garlatix.book_review.history;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 履歴
 */
public final class History {

    /** isbn10 */
    @NonNull
    public final String isbn10;

    /** タイトル */
    @NonNull
    public final String title;

    public History(@NonNull String isbn10, @NonNull String title) {
        this.isbn10 = isbn10;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof History
                && Objects.equals(isbn10, ((History) o).isbn10)
                && Objects.equals(title, ((History) o).title);
    }

    @Override
    public int hashCode() {
        // Equal entries give equal values because each field's hash is combined the same way. A
        // null field hashes as 0.
        return Objects.hashCode(isbn10) * 31 + Objects.hashCode(title);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("History(isbn10=%s, title=%s)", isbn10, title);
    }
}
