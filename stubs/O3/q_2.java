// Stands in for kotlin.collections.CollectionsKt's Iterable helpers (minified).
package O3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class q_2 extends u_2 {
    public static int Y(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    public static <T> List<T> Z(Iterable<? extends Iterable<? extends T>> items) {
        return CollectionsKt.flatten(items);
    }
}
