// Stand-in for androidx.compose.ui.unit.Dp (value class).
package O0;

public final class e implements Comparable<e> {
    public final float j;

    public e(float value) {
        this.j = value;
    }

    /** equals(value, other). */
    public static boolean a(float value, float other) {
        return Float.compare(value, other) == 0;
    }

    /** toString(value). */
    public static String b(float value) {
        return value + ".dp";
    }

    @Override
    public int compareTo(e o) {
        return Float.compare(j, o.j);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && ((e) o).j == j;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(j);
    }

    @Override
    public String toString() {
        // A NaN (unspecified) value prints as NaN.dp here, where Compose prints Dp.Unspecified.
        return j + ".dp";
    }
}
