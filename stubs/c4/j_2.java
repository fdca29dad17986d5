// Stands in for kotlin.jvm.internal.CollectionToArray (minified).
package c4;

import java.util.Collection;

public final class j_2 {
    public static Object[] a(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] b(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
