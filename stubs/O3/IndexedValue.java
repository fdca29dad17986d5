// Stands in for kotlin.collections.IndexedValue (readable label; every O3.A_2 is one).
package O3;

public abstract class IndexedValue {
    public final int index;
    public final Object value;

    protected IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
