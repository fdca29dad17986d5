/*
 * Releases the players of multiview tiles taken off the screen (the PIP host, a dropped tile); a
 * failing release is logged under the caller's tag and does not stop the others.
 */
package app.screens

import android.util.Log

object SuspendInvoker {
    @JvmStatic
    fun launch(tag: String, tiles: List<MultiViewTile>) {
        for (tile in tiles) {
            runCatching { tile.releasePlayer() }.onFailure { Log.w("TYTV", "$tag: tile release failed", it) }
        }
    }

    @JvmStatic
    fun report(tag: String, tiles: List<MultiViewTile>) = launch(tag, tiles)
}
