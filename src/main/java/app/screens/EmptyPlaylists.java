/*
 * File-level composables of the profile and empty-list screens: the message line a screen shows
 * when it has nothing to list.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class EmptyPlaylists {
    private EmptyPlaylists() {
    }

    /** One line of message text. */
    public static final void message(String text, ComposerImpl composer, int changed) {
        composer.W(-1921463372);
        U.Ui.leaf(composer, "Text", null, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                message(text, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
