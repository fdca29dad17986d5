// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the renamer's readable name shape.DensityHelper.
package shape;

public final class DensityHelper {
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return z.e.b(radius);
    }

    private DensityHelper() {
    }
}
