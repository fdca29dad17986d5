// Stands in for Guava's ImmutableList.of (readable label).
package collect;

import java.util.Collections;

public final class ImmutableLists {
    public static ImmutableList of(Object element) {
        return new ImmutableList(Collections.singletonList(element));
    }
}
