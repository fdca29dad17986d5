// Stands in for kotlin.collections.CollectionsKt (chunked) under the renamer's readable name collectionutils.CollectionUtils2.
package collectionutils;

import java.util.List;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static List chunked(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }
}
