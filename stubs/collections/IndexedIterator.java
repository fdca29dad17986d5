// Stands in for the list iterator of kotlin.collections.AbstractList (readable label).
package collections;

public final class IndexedIterator extends O3.c_2 {
    public IndexedIterator(int index, java.util.List<?> list) {
        super(index, list);
    }
}
