// Stands in for kotlin.collections.EmptyList (readable label).
package collections;

/**
 * Lacks Kotlin's RandomAccess marker and readResolve.
 */
public final class EmptyList extends java.util.AbstractList<Object> implements java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    public int size() {
        return 0;
    }
}
