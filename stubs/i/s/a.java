/* Stand-in for R8's short name of kotlin.text.Charsets, whose UTF_8 it calls a. */
package i.s;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
