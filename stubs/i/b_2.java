/* Stand-in for R8's short name of kotlin.Lazy: hands getValue() on to the real one. */
package i;

public final class b_2<T> {
    private final kotlin.Lazy<T> lazy;

    public b_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
