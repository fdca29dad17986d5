// Stand-in for androidx.compose.ui.geometry.CornerRadius's factory under the renamer's readable name common.Corners.
package common;

public final class Corners {
    private Corners() {
    }

    /** CornerRadius(x, y), packed as two floats like Offset. */
    public static long radius(float x, float y) {
        return e4.a_2.c(x, y);
    }
}
