/*
 * Restart block of DiscoverKt.GameStatusLine: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

/**
 * Holds the arguments of one GameStatusLine call so that invoke can repeat that call with the
 * composer it is handed; invoke's own second argument is ignored.
 */
public final class C1_2 implements b4.e {
    public final app.playlist.Game game;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public C1_2(app.playlist.Game game, boolean compact, int changed, int defaults) {
        this.game = game;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the stored field, not the parameter of the same name; it goes back with
        // its lowest bit set, and defaults passes through unchanged.
        com.alsavia.tytv.ui.DiscoverKt.GameStatusLine(game, compact, (ComposerImpl) composer, I.d_2.f0(this.changed | 1), defaults);
        return N3.p_2.a;
    }
}
