// Stands in for kotlin.enums.EnumEntries under the renamer's readable name enums.EnumEntries: an enum class's constants as a list.
package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public EnumEntries(E[] entries) {
        this.entries = entries;
    }

    public E get(int index) {
        return entries[index];
    }

    public int size() {
        return entries.length;
    }
}
