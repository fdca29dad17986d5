// Stands in for kotlin.collections.ArraysKt (minified).
package O3;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static Object[] d0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static String o0(byte[] bytes, Function1 transform) {
        // The separator is fixed as empty here, unlike kotlin's default of ", ".
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
