// Stands in for kotlin.collections.GroupingKt (R8-merged under S2, readable label): eachCount; buildMap is the same count.
package S2;

import java.util.Map;

public final class PresenceResult {
    private PresenceResult() {
    }

    public static Map eachCount(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    public static Map buildMap(kotlin.collections.Grouping grouping) {
        return eachCount(grouping);
    }
}
