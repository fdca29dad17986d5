// Stands in for kotlin.enums.EnumEntries (minified): an enum class's constants as a list.
package V3;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public a_2(E[] entries) {
        this.entries = entries;
    }

    public E get(int index) {
        return entries[index];
    }

    public int size() {
        return entries.length;
    }

    public int a() {
        return entries.length;
    }
}
