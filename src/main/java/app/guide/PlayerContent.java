/*
 * Replays a ScoreboardScreen.gameCard call for a stored game and boolean. invoke sets bit 0 of the
 * stored flags, passes them through I.d_2.f0 and returns the unit value; the second argument must
 * be an Integer.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Game;

public final class PlayerContent implements X3.e {
    public final Game tile;
    public final boolean fullscreen;
    public final int flags;

    public PlayerContent(Game game, boolean z, int i) {
        this.tile = game;
        this.fullscreen = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        K3.o_2 unit = K3.o_2.a;
        int changedFlags = I.d_2.f0(this.flags | 1);
        ScoreboardScreen.gameCard(this.tile, this.fullscreen, composer, changedFlags);
        return unit;
    }
}
