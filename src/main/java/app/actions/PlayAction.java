/*
 * The programme dialog's catch-up card: closes the dialog and hands the channel and the programme
 * to the guide's channel callback, which plays it from its start.
 */
package app.actions;

import app.playlist.Channel;
import app.playlist.Program;

public final class PlayAction implements b4.a_2 {
    public final I.Z_2 dialogState;
    public final b4.e onWatch;
    public final Channel channel;
    public final Program programme;
    public final int kind;

    public PlayAction(I.Z_2 dialogState, b4.e onWatch, Channel channel, Program programme, int kind) {
        this.dialogState = dialogState;
        this.onWatch = onWatch;
        this.channel = channel;
        this.programme = programme;
        this.kind = kind;
    }

    @Override
    public Object a() {
        dialogState.setValue(null);
        onWatch.invoke(channel, programme);
        return N3.p_2.a;
    }
}
