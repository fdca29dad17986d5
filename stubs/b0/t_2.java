// Stand-in for androidx.compose.ui.graphics.Color (value class: ARGB in the high 32 bits of a).
package b0;

public final class t_2 {
    public static final long b = J_2.d(0xFF000000L);
    public static final long c = J_2.d(0xFFFFFFFFL);
    public static final long f = J_2.d(0x00000000L);
    public static final long g = 16L;
    /** A static int that the app's data-class hashCodes read before hashing a colour (Palette, FocusRingEl). */
    public static final int h = 0;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** copy(alpha). */
    public static long c(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    /** alpha. */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    /** equals(color, other). */
    public static boolean d(long color, long other) {
        return color == other;
    }

    /** toString(value). */
    public static String j(long color) {
        return String.format("Color(#%08X)", color >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return j(a);
    }
}
