// Stands in for kotlin.collections.ArrayDeque (minified; l is the size).
package O3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class l_2 extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public int l;

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return l;
    }

    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    public void add(int index, Object element) {
        items.add(index, element);
        l = items.size();
        modCount++;
    }

    public Object remove(int index) {
        Object removed = items.remove(index);
        l = items.size();
        modCount++;
        return removed;
    }

    public void addLast(Object element) {
        add(l, element);
    }

    public Object first() {
        if (l == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }

    public Object removeFirst() {
        if (l == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        // removeFirst shifts every remaining element here, while kotlin's ArrayDeque only moves
        // its head index.
        return remove(0);
    }
}
