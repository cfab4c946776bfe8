/* Stand-in for R8's short name of kotlin.jvm.functions.Function0, whose invoke() it calls a(). */
package i.n.a;

public interface a<R> {
    R a();
}
