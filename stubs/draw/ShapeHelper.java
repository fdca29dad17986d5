// Stand-in for androidx.compose.ui.draw.ClipKt under the renamer's readable name draw.ShapeHelper.
package draw;

public final class ShapeHelper {
    /** clip(shape): nothing is drawn. */
    public static U.Modifier clip(U.o_2 modifier, Object shape) {
        return U.Ui.of(modifier);
    }

    private ShapeHelper() {
    }
}
