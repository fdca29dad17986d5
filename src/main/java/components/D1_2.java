/*
 * Content of DiscoverKt.GameCard: the game's status line, the matchup and the channel it is on.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.Game;

public final class D1_2 implements b4.f_2 {
    public final Game game;
    public final Channel channel;
    public final boolean compact;

    public D1_2(Game game, Channel channel, boolean compact, int variant) {
        this.game = game;
        this.channel = channel;
        this.compact = compact;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        com.alsavia.tytv.ui.DiscoverKt.GameStatusLine(game, compact, c, 0, 0);
        U.Ui.leaf(c, "Text", null, game.away.name + " @ " + game.home.name);
        if (channel != null) U.Ui.leaf(c, "Text", null, channel.name);
        return N3.p_2.a;
    }
}
