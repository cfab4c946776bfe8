/*
 * Holds the two required navigation arguments of a review page, the source and the ISBN, and
 * rebuilds them from a fragment's argument Bundle. The factory reads the keys "type" and "isbn"
 * that ReviewSource.createFragment writes. It throws rather than returning partial arguments when
 * either key is missing or null.
 */
package app.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFragmentArgs {

    public final ReviewSource type;
    public final Isbn10 isbn;

    public ReviewFragmentArgs(ReviewSource type, Isbn10 isbn) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        this.type = type;
        this.isbn = isbn;
    }

    /**
     * Delegates to the nested factory so callers can read the arguments without naming it.
     */
    public static final ReviewFragmentArgs fromBundle(Bundle bundle) {
        return ReviewFragmentArgs.ReviewFragmentArgsFactory.fromBundle(bundle);
    }

    /**
     * Two instances are equal when both the source and the ISBN are equal, or when they are the
     * same object.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReviewFragmentArgs) {
                ReviewFragmentArgs that = (ReviewFragmentArgs)other;
                if (Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(isbn, that.isbn)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(type) + hash(isbn), so equal arguments hash alike,
        // as equals requires.
        int result = ((type != null) ? type.hashCode() : 0) * 31;
        return result + ((isbn != null) ? isbn.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebViewFragmentArgs(type=");
        builder.append(type);
        builder.append(", isbn=");
        builder.append(isbn);
        builder.append(")");
        return builder.toString();
    }

    public static final class ReviewFragmentArgsFactory {

        public static final ReviewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader so that the Parcelable ISBN can be unmarshalled with the
            // app's classes.
            bundle.setClassLoader(ReviewFragmentArgs.class.getClassLoader());
            ReviewSource type;
            if (bundle.containsKey("type")) {
                // ReviewSource is an enum, so it is Serializable and this check passes.
                if (!Parcelable.class.isAssignableFrom(ReviewSource.class) && !Serializable.class.isAssignableFrom(ReviewSource.class)) {
                    throw new UnsupportedOperationException(ReviewSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                type = (ReviewSource) bundle.get("type");
                if (type == null) {
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
            } else {
                // The key must be present, because neither argument has a default.
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }

            Isbn10 isbn;
            if (bundle.containsKey("isbn")) {
                // The ISBN must be Parcelable or Serializable to be stored in a Bundle.
                if (!Parcelable.class.isAssignableFrom(Isbn10.class) && !Serializable.class.isAssignableFrom(Isbn10.class)) {
                    throw new UnsupportedOperationException(Isbn10.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // A value of another type under this key fails the cast with ClassCastException.
                isbn = (Isbn10) bundle.get("isbn");
                if (isbn == null) {
                    throw new IllegalArgumentException("Argument \"isbn\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"isbn\" is missing and does not have an android:defaultValue");
            }

            return new ReviewFragmentArgs(type, isbn);
        }
    }
}
