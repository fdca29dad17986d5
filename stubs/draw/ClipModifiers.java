// Stand-in for androidx.compose.ui.draw.ClipKt under the renamer's readable name draw.ClipModifiers.
package draw;

public final class ClipModifiers {
    /** clip(shape): nothing is drawn. */
    public static U.Modifier clip(U.o_2 modifier, Object shape) {
        return U.Ui.of(modifier);
    }

    private ClipModifiers() {
    }
}
