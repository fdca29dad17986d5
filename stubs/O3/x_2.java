// Stands in for kotlin.collections.EmptyMap (minified; the instance is j).
package O3;

public final class x_2 extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final x_2 j = new x_2();

    private x_2() {
    }

    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
