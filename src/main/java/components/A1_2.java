/*
 * Restart block of DiscoverKt.GameCard: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

public final class A1_2 implements b4.e {
    public final app.playlist.Game game;
    public final app.playlist.Channel channel;
    public final boolean compact;
    public final U.o_2 modifier;
    public final b4.a_2 onClick;
    public final int changed;

    public A1_2(app.playlist.Game game, app.playlist.Channel channel, boolean compact, U.o_2 modifier, b4.a_2 onClick,
            int changed, int variant) {
        this.game = game;
        this.channel = channel;
        this.compact = compact;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        com.alsavia.tytv.ui.DiscoverKt.GameCard(game, channel, compact, modifier, onClick, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
