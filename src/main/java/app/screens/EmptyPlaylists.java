/*
 * File-level composables of the profile and empty-list screens: the message line a screen shows
 * when it has nothing to list; whether a PIN is set; the colours a profile can take.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class EmptyPlaylists {
    public static final java.util.List EMPTY = java.util.Collections.emptyList();
    /** The colours a profile can take (ARGB): the accent choices, the first the default profile's. */
    public static final java.util.List values = java.util.List.of(4282239231L, 4278248959L, 4286336511L, 4294922200L,
            4294922834L, 4294953293L, 4285988611L, 4294967295L);
    /** The same colours under the name the settings actions read. */
    public static final java.util.List entries = values;

    private EmptyPlaylists() {
    }

    /** Whether a PIN is set, as the state holding that flag says. */
    public static final boolean hasPin(recomposer.MutableState pinState) {
        return ((Boolean) pinState.getValue()).booleanValue();
    }

    /** A profile's avatar: the first letter of its name (KIDS profiles marked so). Default: bit 1 size. */
    public static final void ProfileAvatar(app.playlist.Profile profile, int size, ComposerImpl composer, int changed,
            int defaults) {
        composer.W(-1317466349);
        String name = profile.name.trim();
        String letter = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        U.Ui.leaf(composer, "Avatar", null, profile.kids ? letter + " (kids)" : letter);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ProfileAvatar(profile, size, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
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
