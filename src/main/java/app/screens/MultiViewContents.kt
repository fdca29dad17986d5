/*
 * The multi-view screen (EditScreenContent calls it for a MultiView screen): up to the decodable count
 * of the given channels play side by side, one MultiViewTile each. MultiViewStarter opens the tiles,
 * MultiViewWatchdog reloads or drops a tile that plays without a picture, and leaving the screen
 * closes them all. A tile the player gives up on leaves the grid.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.Channel
import app.playlist.DecoderLimits

object MultiViewContents {
    @JvmStatic
    fun content(channels: List<*>, onClose: b4.a_2, composer: ComposerImpl, changed: Int) {
        composer.W(-1227540053)
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val tiles = U.Ui.remember(composer, -1227538579) { S.q_2<MultiViewTile>() } as S.q_2<MultiViewTile>
        val count = U.Ui.remember(composer, -1227537105) { I.d_2.N(DecoderLimits.allowedTiles()) } as I.d0_2
        val limit = U.Ui.remember(composer, -1227535631) { I.d_2.N(4) } as I.d0_2
        val selected = U.Ui.remember(composer, -1227534157) { I.d_2.N(0) } as I.d0_2
        val focused = U.Ui.remember(composer, -1227532683) { I.d_2.N(-1) } as I.d0_2
        val selectedTile = U.Ui.remember(composer, -1227531209) { I.d_2.N(-1) } as I.d0_2
        @Suppress("UNCHECKED_CAST")
        val message = U.Ui.remember(composer, -1227529735) { I.d_2.P("", I.T_2.o) } as I.Z_2<String>
        @Suppress("UNCHECKED_CAST")
        val players = U.Ui.remember(composer, -1227528261) { List(4) { Z.FocusRequester() } } as List<Z.o_2>
        @Suppress("UNCHECKED_CAST")
        val dropTo = U.Ui.remember(composer, -1227526787) {
            c4.w_2<Any?>().also { ref ->
                ref.j = b4.c_2 { tile ->
                    tiles.remove(tile)
                    MultiViewManager.closeTiles("dropped", listOf(tile as MultiViewTile))
                    ChannelActions.clampTiles(tiles, count, limit)
                    kotlin.Unit
                }
            }
        } as c4.w_2<Any?>
        I.d_2.e(composer, Starter(MultiViewStarter(channels.filterIsInstance<Channel>(), count, message, tiles, context, limit, dropTo, players)), channels)
        I.d_2.e(composer, Watchdog(MultiViewWatchdog(tiles, selected, focused, selectedTile, count, message)), kotlin.Unit)
        I.d_2.c(kotlin.Unit, { _: Any? ->
            androidx.compose.runtime.DisposableEffectResult {
                @Suppress("UNCHECKED_CAST")
                MultiViewManager.closeTiles("closed", tiles.toList())
            }
        }, composer)
        CommonUi.line("Multi-view", null, null, composer)
        if (message.value.isNotEmpty()) CommonUi.line(message.value, null, null, composer)
        tiles.toList().forEachIndexed { i, tile ->
            // The tile's isLoading is raised when its player gets ready and dropped on a stop or an error.
            val status = tile.getStatusText().ifEmpty { if (tile.isLoading.value as Boolean) "playing" else "loading" }
            val mark = if (selected.j() == i) "  \u25b6" else ""
            CommonUi.line("${tile.currentTile?.name ?: ""} \u00b7 $status$mark",
                androidx.compose.ui.focus.a_2.b(U.l_2.a, players[minOf(i, players.size - 1)]),
                { ChannelActions.setSelectedIndex(i, selected); kotlin.Unit }, composer)
        }
        CommonUi.line("Close", null, { onClose.a() }, composer)
        CommonUi.restart(composer) { c -> content(channels, onClose, c, I.d_2.f0(changed or 1)) }
    }

    private class Starter(private val starter: MultiViewStarter) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = starter.run()
    }

    private class Watchdog(private val watchdog: MultiViewWatchdog) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = watchdog.run()
    }
}
