// Stands in for kotlin.collections.CollectionsKt.sortWith (minified).
package O3;

import java.util.Comparator;
import java.util.List;

public final class t_2 {
    public static void b0(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
