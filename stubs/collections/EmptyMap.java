// Stands in for kotlin.collections.EmptyMap (readable label).
package collections;

/**
 * Unlike Kotlin's, deserializing makes another instance.
 */
public final class EmptyMap extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
