/*
 * File-level helpers of the channel screens: the index steps their actions take.
 */
package app.screens;

public final class ChannelActions {
    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
    }

    /** The title a channel tile shows for the programme on now. */
    public static final String programTitle(app.playlist.Channel channel, app.playlist.Program program) {
        return program.title == null ? "" : program.title.trim();
    }

    /** Moves the index that state holds by delta (-1 steps back). */
    public static final void shiftIndex(int delta, I.d0_2 state) {
        state.k(state.j() + delta);
    }
}
