/*
 * Composables of the home rows. AppLogo shows the app's name as its logo in the accent colour,
 * larger unless compact is set.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class RowSection {
    private RowSection() {
    }

    public static final void AppLogo(int changed, ComposerImpl composer, boolean compact) {
        composer.W(-1832218346);
        ThemeKt.SizedText("TYTV", compact ? 20 : 28, Orbit.accent(), true, null, 1, composer, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new MainContentLambda(changed, 1, compact);
        }
    }
}
