// Stands in for kotlin.collections' top-level functions (readable label).
package collections;

public final class ArrayUtils extends O3.CollectionsKt {
    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return O3.m_2.o0(bytes, transform);
    }
}
