// Stands in for the R8-merged key lambda of LazyListScope.items(list, key) (minified A.V_2): the key of the item at an index.
package A;

import java.util.List;

public final class V_2 implements b4.c_2 {
    public final Object keyOf;
    public final int kind;
    public final List items;

    public V_2(Object keyOf, int kind, Object items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = (List) items;
    }

    @Override
    public Object b(Object index) {
        int i = ((Number) index).intValue();
        // itemsIndexed's key (a Function2 such as CrashLambda) takes the index too.
        return keyOf instanceof kotlin.jvm.functions.Function2
                ? ((kotlin.jvm.functions.Function2) keyOf).invoke(i, items.get(i))
                : ((kotlin.jvm.functions.Function1) keyOf).invoke(items.get(i));
    }
}
