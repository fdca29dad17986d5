// Stand-in for androidx.compose.ui.draw.ClipKt under the renamer's readable name modifiers.ShapeHelper (nothing is drawn).
package modifiers;

public final class ShapeHelper {
    /** Modifier.clip(shape). */
    public static U.Modifier clip(U.o_2 modifier, Object shape) {
        return draw.ClipHelper.clip(modifier, shape);
    }

    private ShapeHelper() {
    }
}
