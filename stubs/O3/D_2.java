// Stands in for kotlin.collections.MapsKt (minified); the pairs are N3.h_2.
package O3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class D_2 {
    public static int K(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Object I(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static Map L(N3.h_2 pair) {
        return Collections.singletonMap(pair.j, pair.k);
    }

    public static Map M(N3.h_2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(K(pairs.length));
        for (N3.h_2 pair : pairs) {
            map.put(pair.j, pair.k);
        }
        return map;
    }

    public static Map N(Map map, N3.h_2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.j, pair.k);
        return result;
    }

    public static Map P(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((N3.h_2) pair).j, ((N3.h_2) pair).k);
        }
        return map;
    }
}
