// Stands in for the Sequence that kotlin's Iterable.asSequence() makes (minified).
package O3;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class n_2 implements Sequence<Object> {
    private final Iterable<?> items;

    public n_2(Iterable<?> items) {
        this.items = items;
    }

    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
