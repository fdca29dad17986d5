// Stands in for androidx.compose.runtime.snapshots.StateListIterator (minified P3.a_2): a SnapshotStateList's list iterator.
package P3;

import java.util.ListIterator;

/**
 * Skips Compose's check that throws ConcurrentModificationException when the list changed
 * meanwhile.
 */
public final class a_2<T> implements ListIterator<T> {
    private final ListIterator<T> it;

    public a_2(ListIterator<T> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public T next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public T previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); }
    public void set(T t) { it.set(t); }
    public void add(T t) { it.add(t); }
}
