/*
 * Content of DiscoverKt.ChannelCard: the channel's logo and name and the programme on air, with how far it has run.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.Program;

public final class E1_2 implements b4.f_2 {
    public final Channel channel;
    public final Program programme;
    public final long nowMillis;

    public E1_2(Channel channel, Program programme, long nowMillis) {
        this.channel = channel;
        this.programme = programme;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        com.alsavia.tytv.ui.HomeScreenKt.channelLogo(channel, null, false, c, 0, 2);
        if (programme != null) {
            long length = programme.stop - programme.start;
            int percent = length > 0 ? (int) Math.max(0, Math.min(100, (nowMillis - programme.start) * 100 / length)) : 0;
            U.Ui.leaf(c, "Text", null, programme.title + "  " + percent + "%");
        }
        return N3.p_2.a;
    }
}
