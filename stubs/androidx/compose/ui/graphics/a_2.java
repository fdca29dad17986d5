// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (nothing is drawn).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block). */
    public static U.Modifier a(U.o_2 modifier, Object block) {
        return U.Ui.of(modifier);
    }
}
