/*
 * Wraps an ISBN string as a value that can travel in a Parcel. writeToParcel writes only the
 * string and Creator reads it back into a new Isbn10, and equality and hashing follow that string.
 */
package app.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 10 桁の ISBN コード
 */
public final class Isbn10 implements Parcelable {
    /**
     * The Creator is raw, so createFromParcel returns Object and callers cast the result to
     * Isbn10.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * ISBN コード文字列
     */
    public final String value;

    public Isbn10(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Isbn10) {
                Isbn10 that = (Isbn10) other;
                if (Objects.equals(value, that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns the bare string, which is null when the value is null.
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads the single string written by writeToParcel, so the two must stay in step.
            return new Isbn10(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Isbn10[size];
        }
    }
}
