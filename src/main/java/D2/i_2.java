// An R8-merged Runnable of the app under D2.i_2; kind 6, the only one the app builds, is a multi-view tile's watchdog tick.
package D2;

import app.screens.MultiViewTile;

public class i_2 implements Runnable {
    private final int kind;
    private final MultiViewTile tile;

    public i_2(int kind, MultiViewTile tile) {
        this.kind = kind;
        this.tile = tile;
    }

    /** Checks the tile's playback, then again a second later, until the tile is destroyed. */
    @Override
    public void run() {
        if (tile.destroyed) return;
        MultiViewTile.checkPlayback(tile);
        tile.handler.postDelayed(this, 1000L);
    }
}
