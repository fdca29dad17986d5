/*
 * The body that ScreenContentLambda2 draws for ids outside 0 to 13: an empty line.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class ExtraScreens {
    private ExtraScreens() {
    }

    public static final void render(int changed, ComposerImpl composer) {
        composer.W(-1505276522);
        // A single Text leaf holding an empty string is the whole body.
        U.Ui.leaf(composer, "Text", null, "");
        RecomposeScopeImpl scope = composer.u();
        // When a scope comes back, its d gets a block that reruns render with changed | 1 passed
        // through I.d_2.f0.
        if (scope != null) {
            scope.d = (c, ch) -> {
                render(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
