// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (minified): the locals provided at a point.
package I;

import androidx.compose.runtime.CompositionLocal;
import java.util.HashMap;
import java.util.Map;

public class k0_2 implements recomposer.CompositionLocals, recomposer.LocalsMap, recomposer.LocalMap, recomposer.LocalValuesMap,
        recomposer.CompositionLocalMap, recomposer.CompositionContext, runtime.LocalMap, runtime.CompositionLocals {
    public static final k0_2 EMPTY = new k0_2(new HashMap<>());
    final Map<Object, Object> values;

    protected k0_2(Map<Object, Object> values) {
        this.values = values;
    }

    /** The provided value of local, else its default. */
    public Object get(Object local) {
        if (values.containsKey(local)) return values.get(local);
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
    }

    /** This map with more values provided. */
    public k0_2 plus(Map<Object, Object> more) {
        Map<Object, Object> m = new HashMap<>(values);
        m.putAll(more);
        return new k0_2(m);
    }
}
