// Stand-in for helpers R8 merged into one class: key-event type compare, TextUnit sp, Offset, Modifier.clip
// (androidx.compose.ui) and others.
package e4;

public final class a_2 {
    private a_2() {
    }

    /** KeyEventType equals. */
    public static boolean u(int type, int other) {
        return type == other;
    }

    /** sp: TextUnit packed as in Compose (type Sp in the high bits, value as float bits). */
    public static long x(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Offset(x, y). */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** invalidateSemantics(node): the print reads semantics afresh each time. */
    public static void D(Object node) {
    }

    /** roundToInt. */
    public static int N(double value) {
        return (int) Math.round(value);
    }

    /** clip(shape): nothing is drawn. */
    public static U.Modifier o(U.o_2 modifier, Object shape) {
        return U.Ui.of(modifier);
    }
}
