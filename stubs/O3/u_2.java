// Stands in for kotlin.collections.CollectionsKt's MutableCollection helpers (minified).
package O3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class u_2 {
    public static boolean c0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static Collection d0(Iterable elements) {
        return elements instanceof Collection ? (Collection) elements : CollectionsKt.toList(elements);
    }

    public static boolean f0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
