// Stands in for kotlin.collections.EmptyMap (readable label).
package O3;

/**
 * Deserializing makes a new instance; Kotlin's readResolve returns the singleton.
 */
public final class EmptyMap extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap j = INSTANCE;

    private EmptyMap() {
    }

    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
