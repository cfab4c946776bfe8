/* Stand-in for R8's short name of kotlin.Unit, whose INSTANCE it calls a. */
package i;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
