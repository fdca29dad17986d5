// Stands in for kotlin.comparisons.NaturalOrderComparator (minified Q3.a_2; l is its instance).
package Q3;

import java.util.Comparator;

public final class a_2 {
    public static final Comparator l = kotlin.comparisons.ComparisonsKt.naturalOrder();

    private a_2() {
    }
}
