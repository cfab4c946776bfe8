/*
 * Stand-in for R8's short name of kotlin.text.StringsKt: its $default helpers, handed on to the
 * real functions (the last argument is the mask of defaulted parameters, here always ignoreCase).
 */
package i.s;

import kotlin.text.StringsKt;

public final class f_2 {
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String j(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean l(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
