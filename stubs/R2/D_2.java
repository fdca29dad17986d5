// Stands in for merged library helpers under R2.D_2 (R8-merged): listOf(one), closeFinally, coerceAtLeast, coerceIn,
// and two Compose calls: BorderStroke(width, color) and LazyVerticalGrid (handed to the Compose stand-in).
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

    /** BorderStroke(width dp, color). */
    public static Stroke a(int width, long color) {
        return new Stroke(width, color);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, arrangements, fling, scrolling, content). */
    public static void e(Object columns, U.o_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            b4.c_2 content, androidx.compose.runtime.ComposerImpl composer, int changed, int changed1) {
        w.LazyGrid.compose(modifier, content, composer);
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
