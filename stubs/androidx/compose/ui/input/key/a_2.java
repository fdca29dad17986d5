// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt: key handlers on the node.
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    /** onPreviewKeyEvent(handler). */
    public static U.Modifier a(U.o_2 modifier, kotlin.jvm.functions.Function1 handler) {
        // The handler goes on the LayoutNode's previewKeyHandlers list, not into a key-input
        // modifier node as in Compose.
        return U.Handler.add(modifier, "onPreviewKeyEvent", node -> node.previewKeyHandlers.add(U.Handler.keys(handler)));
    }

    /** onKeyEvent(handler). */
    public static U.Modifier b(U.o_2 modifier, kotlin.jvm.functions.Function1 handler) {
        return U.Handler.add(modifier, "onKeyEvent", node -> node.keyHandlers.add(U.Handler.keys(handler)));
    }
}
