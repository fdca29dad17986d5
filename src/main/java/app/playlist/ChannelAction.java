/*
 * The programme dialog's live card: closes the dialog and plays the channel live through the
 * guide's play callback, as a list of that one channel starting at its first entry.
 */
package app.playlist;

public final class ChannelAction implements b4.a_2 {
    public final I.Z_2 dialogState;
    public final b4.e onPlay;
    public final Channel channel;
    public final int kind;

    public ChannelAction(I.Z_2 dialogState, b4.e onPlay, Channel channel, int kind) {
        this.dialogState = dialogState;
        this.onPlay = onPlay;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        dialogState.setValue(null);
        onPlay.invoke(app.util.CloseUtils.toTarget(channel), 0);
        return N3.p_2.a;
    }
}
