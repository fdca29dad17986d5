// Stands in for merged library helpers under R2.D_2 (R8-merged): listOf(one), closeFinally, coerceAtLeast, coerceIn.
package R2;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public final class D_2 {
    public static List C(Object element) {
        return Collections.singletonList(element);
    }

    public static void k(Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }

    public static long q(long value, long min) {
        return Math.max(value, min);
    }

    public static long w(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return Math.min(Math.max(value, min), max);
    }

    public static float t(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return Math.min(Math.max(value, min), max);
    }
}
