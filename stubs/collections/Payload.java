// Stands in for kotlin.collections.EmptyMap (readable label).
package collections;

/**
 * Unlike Kotlin's, deserializing makes another instance.
 */
public final class Payload extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final Payload INSTANCE = new Payload();

    private Payload() {
    }

    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
