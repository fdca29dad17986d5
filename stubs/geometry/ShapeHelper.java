// Stand-in for androidx.compose.ui.geometry.Offset under the renamer's readable name geometry.ShapeHelper.
package geometry;

public final class ShapeHelper {
    public static long offset(float x, float y) {
        return e4.a_2.c(x, y);
    }

    private ShapeHelper() {
    }
}
