/*
 * Small composables shared by the screens: the marker a focused card shows.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** The focused card's marker, placed by modifier. Defaults: bit 0 modifier, bit 1 index. */
    public static final void focusIndicator(U.o_2 modifier, int index, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1290374021);
        U.Ui.leaf(composer, "FocusIndicator", (defaults & 1) != 0 ? null : modifier, null);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeWrapperLambda(modifier, index, changed, defaults, 0);
        }
    }

    /** The step TakeFlowLambda maps multi-view's channels through before it drops repeats: each channel as given. */
    public static b4.c_2 itemTransform() {
        return channel -> channel;
    }
}
