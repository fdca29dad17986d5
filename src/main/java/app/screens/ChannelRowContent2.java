/*
 * Redraws one channel row by calling TvScreensKt.channelRow with every value captured at
 * construction, in the same order, so the call can be repeated later with nothing but a composer.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.ChannelType;

public final class ChannelRowContent2 implements b4.e {
    public final Channel channel;
    public final ChannelType type;
    public final boolean selected;
    public final boolean enabled;
    public final long colorValue;
    public final int flags;
    public final b4.a_2 onClick;
    public final b4.a_2 onLongClick;
    public final U.o_2 modifier;
    public final U.o_2 iconModifier;
    public final U.o_2 textModifier;
    public final app.remote.server.RemoteHandler shape;
    public final U.o_2 rowModifier;
    /**
     * Flag words forwarded to channelRow. They come from construction, and the second invoke
     * argument does not feed into them.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ChannelRowContent2(Channel channel, ChannelType type, boolean selected, boolean enabled, long j, int i, b4.a_2 function0, b4.a_2 function02, U.o_2 modifier, U.o_2 modifier2, U.o_2 modifier3, app.remote.server.RemoteHandler shape, U.o_2 modifier4, int i2, int i3) {
        this.channel = channel;
        this.type = type;
        this.selected = selected;
        this.enabled = enabled;
        this.colorValue = j;
        this.flags = i;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = modifier;
        this.iconModifier = modifier2;
        this.textModifier = modifier3;
        this.shape = shape;
        this.rowModifier = modifier4;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the first flag word before I.d_2.f0, while the second word goes to
        // f0 as it is. For example, a stored 6 reaches f0 as 7, and a stored 7 stays 7.
        int changedFlags = I.d_2.f0(this.changedFlags | 1);
        int changedFlags2 = I.d_2.f0(this.changedFlags2);
        TvScreensKt.channelRow(this.channel, this.type, this.selected, this.enabled, this.colorValue, this.flags, this.onClick, this.onLongClick, this.modifier, this.iconModifier, this.textModifier, this.shape, this.rowModifier, composer, changedFlags, changedFlags2);
        return N3.p_2.a;
    }
}
