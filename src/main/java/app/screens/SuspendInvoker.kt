/*
 * Closes multiview tiles taken off the screen (the PIP host, a dropped tile) through
 * MultiViewManager.closeTiles, under the caller's tag: each leaves the shared tile list and its
 * playlist's connection count at once, and its player is released.
 */
package app.screens

object SuspendInvoker {
    @JvmStatic
    fun launch(tag: String, tiles: List<MultiViewTile>) {
        MultiViewManager.closeTiles(tag, tiles)
    }

    @JvmStatic
    fun report(tag: String, tiles: List<MultiViewTile>) = launch(tag, tiles)
}
