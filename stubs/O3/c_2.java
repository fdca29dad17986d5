// Stands in for the list iterator of kotlin.collections.AbstractList (minified): walks a list from an index.
package O3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class c_2 implements Iterator<Object> {
    private int index;
    private final List<?> list;

    public c_2(int index, List<?> list) {
        this.index = index;
        this.list = list;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
