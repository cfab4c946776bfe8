/*
 * Holds the arguments for a result screen: a required Isbn10 and a title that may be null.
 * fromBundle passes the work to Companion.fromBundle, which requires both keys, rejects a null
 * ISBN and accepts a null title. equals, hashCode and toString use both fields.
 */
package app.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param isbn10 10 桁の ISBN コード
 * @param title  書籍タイトル
 */
public final class ResultActivityArgs {
    /**
     * 10 桁の ISBN コード
     */
    @NotNull
    public final Isbn10 isbn10;
    /**
     * 書籍タイトル
     */
    @Nullable
    public final String title;

    public ResultActivityArgs(@NotNull Isbn10 isbn10, @Nullable String title) {
        super();
        this.isbn10 = isbn10;
        this.title = title;
    }

    @NotNull
    public static final ResultActivityArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public int hashCode() {
        // Example: an ISBN hash of 5 and a null title give 5*31 + 0 = 155.
        int result = (this.isbn10 != null ? this.isbn10.hashCode() : 0) * 31;
        return result + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResultActivityArgs) {
            ResultActivityArgs that = (ResultActivityArgs) other;
            if (Objects.equals(this.isbn10, that.isbn10) && Objects.equals(this.title, that.title)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "ResultActivityArgs(isbn10=" + isbn10 + ", title=" + title + ")";
    }

    public static final class Companion {
        @NotNull
        public static final ResultActivityArgs fromBundle(@NotNull Bundle bundle) {
            // Setting the loader before reading lets the Parcelable Isbn10 be rebuilt through this
            // class's loader.
            bundle.setClassLoader(ResultActivityArgs.class.getClassLoader());
            if (!bundle.containsKey("isbn10")) {
                throw new IllegalArgumentException("Required argument \"isbn10\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(Isbn10.class) && !Serializable.class.isAssignableFrom(Isbn10.class)) {
                // Isbn10 implements Parcelable, so this branch is not taken.
                throw new UnsupportedOperationException(Isbn10.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The stored value is cast to Isbn10, and a value of any other type under this key
                // throws ClassCastException.
                Isbn10 isbn10 = (Isbn10)bundle.get("isbn10");
                if (isbn10 == null) {
                    throw new IllegalArgumentException("Argument \"isbn10\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("title")) {
                    // Reached when the title key is absent. The key must be present even though
                    // its value may be null, and a null value is kept as is.
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                } else {
                    String title = bundle.getString("title");
                    return new ResultActivityArgs(isbn10, title);
                }
            }
        }
    }
}
