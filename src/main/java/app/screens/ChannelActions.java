/*
 * File-level helpers of the channel screens: the index steps their actions take.
 */
package app.screens;

public final class ChannelActions {
    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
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

    /**
     * The picture height a multi-view tile asks for (MultiViewTile's height): 720 while one tile
     * shows, 540 for two, 360 for a grid of three or more (count tiles, at most limit).
     */
    public static final int tileSlot(I.d0_2 count, I.d0_2 limit, int index) {
        int shown = Math.max(1, Math.min(count.j(), limit.j()));
        return shown == 1 ? 720 : shown == 2 ? 540 : 360;
    }

    /** After the tile list changed: the tile count follows it (at least 1) and the selection stays on a tile. */
    public static final void clampTiles(java.util.List tiles, I.d0_2 count, I.d0_2 selected) {
        count.k(Math.max(1, Math.min(count.j(), tiles.size())));
        selected.k(Math.max(0, Math.min(selected.j(), tiles.size() - 1)));
    }
}
