// Stands in for the key lambdas of LazyDsl's items(list, key) and itemsIndexed(list, key) (R8-merged A.V_2): index -> the key of the item there.
package A;

public final class V_2 implements b4.c_2 {
    public final Object key;
    public final int kind;
    public final java.util.List list;

    public V_2(Object key, int kind, java.util.List list) {
        this.key = key;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object b(Object index) {
        int i = ((Number) index).intValue();
        Object item = list.get(i);
        return key instanceof kotlin.jvm.functions.Function2
                ? ((kotlin.jvm.functions.Function2) key).invoke(i, item)
                : ((kotlin.jvm.functions.Function1) key).invoke(item);
    }
}
