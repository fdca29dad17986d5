// Stands in for androidx.compose.ui.text.TextRange (minified C0.G_2): a value class packing start (high 32 bits) and end.
package C0;

public final class G_2 {
    /** The packed range. */
    public final long a;

    public G_2(long packed) {
        this.a = packed;
    }

    /** max(start, end) of a packed range. */
    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** min(start, end) of a packed range. */
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
