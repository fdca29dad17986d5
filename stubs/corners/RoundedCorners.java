// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the renamer's readable name corners.RoundedCorners.
package corners;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape of(float radius) {
        return z.e.b(radius);
    }
}
