// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the renamer's readable name shapes.CornerShapes.
package shapes;

public final class CornerShapes {
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return z.e.b(radius);
    }

    private CornerShapes() {
    }
}
