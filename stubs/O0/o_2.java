// Stands in for androidx.compose.ui.unit.Velocity (minified O0.o_2): a value class packing x (high 32 bits) and y as float bits.
package O0;

public final class o_2 {
    /** The packed velocity. */
    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    /** minus(velocity, other). */
    public static long d(long velocity, long other) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) velocity) - Float.intBitsToFloat((int) other);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
