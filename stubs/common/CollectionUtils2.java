// Stands in for kotlin.collections' top-level functions (readable label): plus as concat.
package common;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils2 extends O3.CollectionsKt {
    /** first + second (Collection.plus(Iterable)). */
    public static List concat(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
