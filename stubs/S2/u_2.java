// Stands in for R8-merged library code under S2.u_2: the base of the recording results, and eachCount over a grouping.
package S2;

import java.util.Map;

public abstract class u_2 {
    public static Map v(Object grouping) {
        return kotlin.collections.GroupingKt.eachCount((kotlin.collections.Grouping) grouping);
    }
}
