// Stands in for androidx.compose.ui.geometry.Size (width of a packed size) under the renamer's readable name sizes.SizeHelper.
package sizes;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static float width(long size) {
        return geometry.Sizes.width(size);
    }
}
