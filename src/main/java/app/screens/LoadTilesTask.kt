/*
 * Loads recent items off the main thread and turns each one into a MultiViewTile. Each tile starts
 * its channel and is added to the shared tiles list, and the list is refreshed after the last one.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

@Composable
private fun LoadTilesTask(
    limit: Int,
    inTileUrls: Set<String>,
    tiles: MutableList<MultiViewTile>,
    context: Context,
    focusedTileIdx: I.d0_2,
    scrollRowState: I.d0_2,
    defaultFocus: Ref.ObjectRef<Z.o_2?>
) {
    LaunchedEffect(Unit) {
        val recents = withContext(Dispatchers.Default) {
            loadRecentItems(limit, inTileUrls)
        }
        for (added in recents) {
            // The index is taken from tiles.size before the add, so each tile gets the next slot.
            // The focus lambda reads defaultFocus when it is called, not when the tile is built.
            val newTile = MultiViewTile(context.applicationContext, added,
                ChannelActions.tileIndex(focusedTileIdx, scrollRowState, tiles.size),
                { defaultFocus.element?.b() },
                { ChannelActions.refreshTiles(tiles, focusedTileIdx, scrollRowState) })
            newTile.switchChannel()
            tiles.add(newTile)
        }
        // This also runs when there are no recent items.
        ChannelActions.refreshTiles(tiles, focusedTileIdx, scrollRowState)
    }
}
