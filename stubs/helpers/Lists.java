// Stands in for kotlin.collections.CollectionsKt.listOf(element) (readable label).
package helpers;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
