// Stands in for kotlin.collections.EmptyList (readable label).
package O3;

/**
 * Lacks RandomAccess, which Kotlin's EmptyList implements.
 */
public final class EmptyList extends java.util.AbstractList<Object> implements java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList j = INSTANCE;

    private EmptyList() {
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    public int size() {
        return 0;
    }
}
