/*
 * File-level helpers of the channel screens: the index steps their actions take; the heading of a
 * programme on air.
 */
package app.screens;

public final class ChannelActions {
    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
    }

    /** The heading of a programme on air in its dialog. */
    public static final String labelFor(app.playlist.Channel channel, app.playlist.Program programme) {
        return programme.title;
    }

    /** Moves the index that state holds by delta (-1 steps back). */
    public static final void shiftIndex(int delta, I.d0_2 state) {
        state.k(state.j() + delta);
    }

    /** The multiview tile that is selected. */
    public static final void setSelectedIndex(int index, I.d0_2 selected) {
        selected.k(index);
    }

    /** The multiview tile that has the keys; -1 for none. */
    public static final void setFocusIndex(int index, I.d0_2 focused) {
        focused.k(index);
    }

    /** After the tile list changed: the tile count follows it (at least 1) and the selection stays on a tile. */
    public static final void clampTiles(java.util.List tiles, I.d0_2 count, I.d0_2 selected) {
        count.k(Math.max(1, Math.min(count.j(), tiles.size())));
        selected.k(Math.max(0, Math.min(selected.j(), tiles.size() - 1)));
    }
}
