// Stands in for kotlin's EnumEntriesList (readable label P3.ItemList): an enum's entries as a read-only list, get(i) and size.
package P3;

public class ItemList<E> extends kotlin.collections.AbstractList<E> {
    private final E[] entries;

    public ItemList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int getSize() {
        return entries.length;
    }
}
