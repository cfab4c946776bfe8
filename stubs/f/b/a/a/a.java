/* Stand-in for R8's outline class (com.android.tools.r8): i joins three strings. */
package f.b.a.a;

public final class a {
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
