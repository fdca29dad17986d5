/*
 * ScreenAction's mode 3, moved out of its hub so the hub builds (the lines are kept): the multiview tile
 * list is rebuilt around the focused tile, the dropped tiles are closed and the page, count, index and
 * selection states are set again. It calls ScreenActions.setPage, setIndex, setSelection and syncState,
 * which no file has, and nothing in the build makes a mode-3 ScreenAction, so this file stays out of the
 * build (unbuilt.txt).
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

final class ScreenActionRest {
    /** The mode-3 body, with ScreenAction's slots under their names. */
    static Object rebuildTiles(Object input, Object target, Object selected, Object source, Object next) {
        N3.p_2 unit = N3.p_2.a;
        // Clears the page and sets the count state to 2 before the tiles are rebuilt.
        ScreenActions.setPage(-1, (I.d0_2) target);
        I.d0_2 countState = (I.d0_2) selected;
        countState.k(2);
        I.d0_2 indexState = (I.d0_2) next;
        int index = indexState.j();
        S.q_2 tiles = (S.q_2) input;
        // before is derived from the focused index and the tile list. after holds every
        // tile except the one at that index.
        List before = O3.p_2.S(O3.o_2.p0(index, tiles));
        ArrayList after = new ArrayList();
        int i = 0;
        for (Object tile : tiles) {
            int nextIndex = i + 1;
            // i can only become negative through int overflow, and that branch ends in
            // throw null.
            if (i < 0) {
                O3.p_2.X();
                throw null;
            }
            if (i != indexState.j()) {
                after.add(tile);
            }
            i = nextIndex;
        }
        // merged joins before with after passed through O3.o_2.C0 with 1. Tiles missing
        // from merged are collected so that they can be closed.
        ArrayList merged = O3.o_2.w0(before, O3.o_2.C0(after, 1));
        ArrayList removed = new ArrayList();
        for (Object tile : tiles) {
            if (!merged.contains(tile)) {
                removed.add(tile);
            }
        }
        // The dropped tiles are closed under the "multiview" key. tiles is then replaced
        // in place with merged, so every holder of the same list sees the new contents.
        MultiViewManager.closeTiles("multiview", removed);
        tiles.clear();
        tiles.addAll(merged);
        // Focus returns to index 0 and the selection state is cleared to -1. syncState
        // then reconciles the count and index with the new list.
        ScreenActions.setIndex(0, indexState);
        ScreenActions.setSelection(-1, (I.d0_2) source);
        ScreenActions.syncState(tiles, countState, indexState);
        return unit;
    }
}
