/*
 * Turns player callbacks into updates on its ChannelPlayer's loading and status states and decides
 * how to recover from errors.
 */
package app.guide;

import androidx.compose.runtime.SnapshotMutableStateImpl;

/**
 * Reconnects once after a playback error. Decoder errors (codes 4001 to 4005) are
 * reported to the listener instead of being retried.
 */
public final class ChannelPlayerListener implements p1.H_2 {
    public final ChannelPlayer player;

    public ChannelPlayerListener(ChannelPlayer player) {
        this.player = player;
    }

    @Override
    public final void b(int i) {
        // State 3 turns loading on and clears any earlier message such as "Reconnecting…".
        if (i == 3) {
            this.player.loading.setValue(Boolean.TRUE);
            this.player.statusMessage.setValue("");
        }
    }

    @Override
    public final void t(p1.D_2 error) {
        Y3.l_2.e(error, "e");
        this.player.loading.setValue(Boolean.FALSE);
        boolean codeIsOneOf = L3.I_2.W(new Integer[]{4001, 4002, 4003, 4004, 4005}).contains(error.j);
        SnapshotMutableStateImpl status = this.player.statusMessage;
        // For example, code 4003 tells the owner through listener.b, and no reload is tried.
        if (codeIsOneOf) {
            status.setValue("This box ran out of video decoders for another stream");
            this.player.listener.b(this.player);
            return;
        }
        ChannelPlayer player = this.player;
        // For any other code, the first error reloads the same channel; because reconnecting stays
        // true, the next error ends at the failure message.
        if (!player.reconnecting) {
            player.reconnecting = true;
            status.setValue("Reconnecting…");
            ChannelPlayer player2 = this.player;
            player2.loadChannel(player2.channel);
            return;
        }
        status.setValue("Can't play this channel");
    }
}
