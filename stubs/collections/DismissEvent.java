// Stands in for kotlin.collections.EmptySet (readable label).
package collections;

/**
 * Unlike Kotlin's, deserializing makes another instance.
 */
public final class DismissEvent extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    public int size() {
        return 0;
    }
}
