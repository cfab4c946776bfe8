/* Stand-in for R8's short name of kotlin.jvm.internal.Lambda. */
package i.n.b;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
