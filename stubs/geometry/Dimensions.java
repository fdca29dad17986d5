// Stand-in for androidx.compose.ui.geometry.Size accessors under the renamer's readable name geometry.Dimensions.
package geometry;

public final class Dimensions {
    public static float widthOf(long size) {
        return a0.f_2.d(size);
    }

    public static float heightOf(long size) {
        return a0.f_2.b(size);
    }

    private Dimensions() {
    }
}
