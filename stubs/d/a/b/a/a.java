/*
 * Stand-in for an R8 holder of static library methods: u is Room.databaseBuilder, A Room's
 * CursorUtil.getColumnIndexOrThrow, h0 the data-binding adapters' TextViewBindingAdapter.setText.
 */
package d.a.b.a;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class a {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> u(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static int A(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Sets the text only when it differs, so an unchanged text keeps its spans and cursor. */
    public static void h0(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
