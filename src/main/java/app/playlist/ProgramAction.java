/*
 * A game card's click: plays the channel the game is on, as a one-channel list at position 0.
 */
package app.playlist;

public final class ProgramAction implements b4.a_2 {
    public final Program program;
    public final b4.e onSelect;
    public final Channel channel;
    public final int kind;

    public ProgramAction(Program program, b4.e onSelect, Channel channel, int kind) {
        this.program = program;
        this.onSelect = onSelect;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onSelect.invoke(R2.D_2.C(channel), 0);
        return N3.p_2.a;
    }
}
