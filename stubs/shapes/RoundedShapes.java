// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the renamer's readable name shapes.RoundedShapes.
package shapes;

public final class RoundedShapes {
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return z.e.b(radius);
    }

    private RoundedShapes() {
    }
}
