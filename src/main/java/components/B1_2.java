/*
 * Restart block of DiscoverKt.ChannelCard: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

public final class B1_2 implements b4.e {
    public final app.playlist.Channel channel;
    public final long nowMillis;
    public final java.util.Map schedule;
    public final U.o_2 modifier;
    public final b4.a_2 onClick;
    public final int changed;

    public B1_2(app.playlist.Channel channel, long nowMillis, java.util.Map schedule, U.o_2 modifier, b4.a_2 onClick,
            int changed) {
        this.channel = channel;
        this.nowMillis = nowMillis;
        this.schedule = schedule;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        com.alsavia.tytv.ui.DiscoverKt.ChannelCard(channel, nowMillis, schedule, modifier, onClick, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
