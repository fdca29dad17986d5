// Stand-in for androidx.compose.ui.node DrawModifierNodeKt under the renamer's readable name host.ButtonHost.
package host;

public final class ButtonHost {
    /** invalidateDraw(node): nothing is drawn. */
    public static void invalidateDraw(Object node) {
    }

    private ButtonHost() {
    }
}
