// Stands in for kotlin.collections.IndexingIterable, what withIndex() makes (minified).
package O3;

import java.util.Iterator;

public final class B_2 implements Iterable<A_2> {
    private final Iterable<?> items;

    public B_2(Iterable<?> items) {
        this.items = items;
    }

    public Iterator<A_2> iterator() {
        Iterator<?> source = items.iterator();
        return new Iterator<A_2>() {
            private int index;

            public boolean hasNext() {
                return source.hasNext();
            }

            public A_2 next() {
                // The index wraps past Int.MAX_VALUE here, where Kotlin throws
                // ArithmeticException.
                return new A_2(index++, source.next());
            }
        };
    }
}
