/*
 * A step run after a dialog closes (CommonKt.dismissDelayed). Kind 2 (the reminder's Watch, the
 * one built) opens the player screen on the channel, with the screen shown before as its back
 * target, through the navigation state.
 */
package app.player;

import app.playlist.Channel;
import app.screens.PlayerScreen;

import com.alsavia.tytv.ui.Screen;

public final class ChannelStateTask implements b4.a_2 {
    public final Channel channel;
    public final I.Z_2 navigator;
    public final int kind;

    public ChannelStateTask(Channel channel, I.Z_2 navigator, int kind) {
        this.channel = channel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object a() {
        navigator.setValue(new PlayerScreen(R2.D_2.C(channel), 0, (Screen) navigator.getValue(), O3.w_2.j));
        return N3.p_2.a;
    }
}
