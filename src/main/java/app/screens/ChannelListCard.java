/*
 * Restart lambda that redraws one channel's program card. It calls TvScreensKt.ProgramCard again
 * with the values captured at construction and the composer it receives.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;

import java.util.Map;

public final class ChannelListCard implements b4.e {
    public final Channel channel;
    public final long timeMillis;
    public final Map programs;
    public final boolean isFocused;
    public final U.o_2 modifier;
    public final b4.a_2 onClick;
    public final b4.a_2 onLongClick;
    /**
     * Passed on with bit 1 set through I.d_2.f0, so a stored 0 becomes f0(1).
     */
    public final int changedMask;

    public ChannelListCard(Channel channel, long timeMillis, Map programs, boolean isFocused, U.o_2 modifier, b4.a_2 onClick, b4.a_2 onLongClick, int changedMask) {
        this.channel = channel;
        this.timeMillis = timeMillis;
        this.programs = programs;
        this.isFocused = isFocused;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        Channel channel = this.channel;
        long j = this.timeMillis;
        Map map = this.programs;
        boolean z = this.isFocused;
        U.o_2 modifier = this.modifier;
        b4.a_2 function0 = this.onClick;
        b4.a_2 function02 = this.onLongClick;
        int i = this.changedMask;
        // The fields are final, so this instance always redraws with the same channel, time,
        // programs and focus. Other values need a new instance.
        TvScreensKt.ProgramCard(channel, j, map, z, modifier, function0, function02, composer, I.d_2.f0(i | 1));
        return N3.p_2.a;
    }
}
