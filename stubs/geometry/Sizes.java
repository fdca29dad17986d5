// Stand-in for androidx.compose.ui.geometry.Size accessors under the renamer's readable name.
package geometry;

public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return a0.f_2.d(size);
    }

    public static float height(long size) {
        return a0.f_2.b(size);
    }
}
