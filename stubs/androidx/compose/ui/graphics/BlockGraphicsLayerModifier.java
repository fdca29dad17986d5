// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (w: the layer block; nothing is drawn).
package androidx.compose.ui.graphics;

public class BlockGraphicsLayerModifier extends U.n_2 {
    public b4.c_2 w;
}
