// Stands in for androidx.compose.runtime.collection.ScatterSetWrapper (minified): a ScatterSet seen as a Set.
package K;

import androidx.collection.ScatterSet;

public final class f_2 extends java.util.AbstractSet<Object> {
    private final ScatterSet<Object> set;

    public f_2(ScatterSet<Object> set) {
        this.set = set;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return set.asSet().iterator();
    }

    @Override
    public int size() {
        return set.getSize();
    }
}
