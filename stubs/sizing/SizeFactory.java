// Stand-in for androidx.compose.ui.geometry.Size's factory under the renamer's readable name sizing.SizeFactory.
package sizing;

public final class SizeFactory {
    private SizeFactory() {
    }

    /** Size(width, height), packed as two floats like Offset. */
    public static long of(float width, float height) {
        return e4.a_2.c(width, height);
    }
}
