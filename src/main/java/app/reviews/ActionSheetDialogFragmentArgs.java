/*
 * Holds the one required title argument and rebuilds it from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null, and equals, hashCode and
 * toString all go by that title.
 */
package app.reviews;

import android.os.Bundle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * @param title 書籍タイトル
 */
public final class ActionSheetDialogFragmentArgs {
    /**
     * 書籍タイトル
     */
    @NotNull
    public final String title;

    public ActionSheetDialogFragmentArgs(@NotNull String title) {
        super();
        this.title = title;
    }

    @NotNull
    public static final ActionSheetDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // The Bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(ActionSheetDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        } else {
            String title = bundle.getString("title");
            // A key that is present but holds null still fails, since title is non-null.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            return new ActionSheetDialogFragmentArgs(title);
        }
    }

    @Override
    public int hashCode() {
        return this.title != null ? this.title.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof ActionSheetDialogFragmentArgs
                && Objects.equals(this.title, ((ActionSheetDialogFragmentArgs) other).title));
    }

    @Override
    public String toString() {
        return "ActionSheetDialogFragmentArgs(title=" + title + ")";
    }
}
