// Stands in for the access-ordered LinkedHashMap holder of a memory cache's entries (minified E2.q_2): a the entries.
package E2;

import java.util.LinkedHashMap;

public final class q_2 extends LinkedHashMap {
    public final LinkedHashMap a = this;

    public q_2() {
        super(0, 0.75f, true);
    }
}
