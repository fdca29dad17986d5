// Stands in for merged library helpers under R2.D_2 (R8-merged): listOf(one), closeFinally, coerceAtLeast, coerceIn, and Compose's BorderStroke and LazyVerticalGrid.
package R2;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public final class D_2 {
    /** Compose stand-in (R8 placed it here): LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content). */
    public static void e(w.a_2 columns, U.o_2 modifier, Object state, Object contentPadding, boolean reverse, Object vertical,
            Object horizontal, Object fling, boolean userScroll, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        w.LazyGrid.compose(modifier, state, content, composer).columns = Math.max(1, (int) (960 / Math.max(1.0F, columns.a)));
    }

    public static <T> List<T> C(T element) {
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

    /** BorderStroke(width dp, color). */
    public static Stroke a(int width, long color) {
        return new Stroke(width, color);
    }

    /** A border stroke: width in dp and colour. */
    public static final class Stroke {
        public final float width;
        public final long color;

        Stroke(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }

    public static float t(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return Math.min(Math.max(value, min), max);
    }
}
