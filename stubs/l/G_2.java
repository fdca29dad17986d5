// Stands in for androidx.collection.SimpleArrayMap (minified l.G_2): c indexOfKey, h valueAt, f removeAt.
package l;

import androidx.collection.SimpleArrayMap;

public class G_2 extends SimpleArrayMap<Object, Object> {
    public G_2(int capacity) {
        super(capacity);
    }

    public int c(Object key) {
        return indexOfKey(key);
    }

    public Object h(int index) {
        return valueAt(index);
    }

    public Object f(int index) {
        return removeAt(index);
    }
}
