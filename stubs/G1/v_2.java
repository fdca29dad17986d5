// Stands in for the Comparator that kotlin's compareBy(vararg selectors) makes (R8 placed it in G1).
package G1;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class v_2 implements Comparator<Object> {
    private final Function1[] selectors;

    public v_2(Function1[] selectors) {
        this.selectors = selectors;
    }

    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
