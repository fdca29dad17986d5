// Stands in for kotlin.collections.EmptySet (readable label).
package O3;

/**
 * Deserializing makes a new instance; Kotlin's readResolve returns the singleton.
 */
public final class EmptySet extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet j = INSTANCE;

    private EmptySet() {
    }

    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    public int size() {
        return 0;
    }
}
