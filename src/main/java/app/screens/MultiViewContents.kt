/*
 * The multi-view screen (EditScreenContent calls it for a MultiView screen): up to the decodable count
 * of the given channels play side by side, one MultiViewTile each. MultiViewStarter opens the tiles,
 * MultiViewWatchdog reloads or drops a tile that plays without a picture, StreamLimitWarner warns when
 * the tiles open more streams than a playlist allows, and leaving the screen closes them all. Each tile
 * takes its keys through GuideKeyHandler (OK on the heard tile or Menu opens its options, OK on another
 * makes it heard or swaps it with the marked one); TileOptionsContent is the options dialog and
 * ChannelPickerDialog the tile's playlist, group and channel picker. Back (ActionDispatcher) steps the
 * picker back, closes the options, drops a mark, leaves fullscreen, then leaves the screen.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dvr.FlowLambda
import app.playlist.AppState
import app.playlist.CatalogEntry
import app.playlist.Channel
import app.playlist.DecoderLimits
import app.playlist.Idle
import com.alsavia.tytv.ui.CommonKt

object MultiViewContents {
    @JvmStatic
    fun content(channels: List<*>, onClose: b4.a_2, composer: ComposerImpl, changed: Int) {
        composer.W(-1227540053)
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        @Suppress("UNCHECKED_CAST")
        val tiles = U.Ui.remember(composer, -1227538579) { snapshots.SnapshotStateList<MultiViewTile>() } as snapshots.SnapshotStateList<MultiViewTile>
        val count = U.Ui.remember(composer, -1227537105) { I.d_2.N(DecoderLimits.allowedTiles()) } as I.d0_2
        // The tile heard, the one shown alone (-1: the grid), the one whose options show, the one marked
        // for a swap, the one the picker changes, and the one that gets the keys back after the picker.
        val active = U.Ui.remember(composer, -1227534157) { I.d_2.N(0) } as I.d0_2
        val fullscreen = U.Ui.remember(composer, -1227531209) { I.d_2.N(-1) } as I.d0_2
        val menu = U.Ui.remember(composer, -1227532683) { I.d_2.N(-1) } as I.d0_2
        val mark = U.Ui.remember(composer, -1227535631) { I.d_2.N(-1) } as I.d0_2
        val pickerTile = U.Ui.remember(composer, -1227525313) { I.d_2.N(-1) } as I.d0_2
        val focusTo = U.Ui.remember(composer, -1227523839) { I.d_2.N(-1) } as I.d0_2
        // Raised each time the picker changes a tile's channel.
        val changes = U.Ui.remember(composer, -1227522365) { I.d_2.N(0) } as I.d0_2
        @Suppress("UNCHECKED_CAST")
        val picker = U.Ui.remember(composer, -1227520891) { I.d_2.P(Idle.IDLE, I.T_2.o) } as I.Z_2<CatalogEntry>
        @Suppress("UNCHECKED_CAST")
        val message = U.Ui.remember(composer, -1227529735) { I.d_2.P("", I.T_2.o) } as I.Z_2<String>
        @Suppress("UNCHECKED_CAST")
        val warning = U.Ui.remember(composer, -1227519417) { I.d_2.P(null, I.T_2.o) } as androidx.compose.runtime.MutableState<String?>
        @Suppress("UNCHECKED_CAST")
        val players = U.Ui.remember(composer, -1227528261) { List(4) { Z.FocusRequester() } } as List<Z.o_2>
        // A tile that runs out of decoders drops the grid to 2 tiles (FlowLambda kind 5); the tiles read it here.
        val dropTo2 = U.Ui.remember(composer, -1227526787) {
            jvm.ObjectRef().also { it.j = FlowLambda(tiles, count, message, active, focusTo, 5) }
        } as jvm.ObjectRef
        val scope = SettingsDialogs.rememberScope(composer, -1227517943)
        val playlists = flows.FlowStates.collect(AppState.playlistsFlow, composer)
        I.d_2.e(composer, Starter(MultiViewStarter(channels.filterIsInstance<Channel>(), count, message, tiles, context, active, dropTo2, players)), channels)
        I.d_2.e(composer, Watchdog(MultiViewWatchdog(tiles, active, focusTo, fullscreen, count, message)), kotlin.Unit)
        I.d_2.f(tiles.size, changes.j(), Warner(StreamLimitWarner(tiles, warning)), composer)
        I.d_2.c(kotlin.Unit, { _: Any? ->
            androidx.compose.runtime.DisposableEffectResult {
                MultiViewManager.closeTiles("closed", tiles.toList())
            }
        }, composer)
        val dismiss = ActionDispatcher(onClose, pickerTile, picker, menu, mark, fullscreen, tiles, count, active, players)
        back.BackHandlers.handle(true, dismiss, composer, 0, 0)
        CommonUi.line("Multi-view", null, null, composer)
        // Each optional line and each tile is a group of its own, so a line that comes or goes leaves the others' nodes in place.
        composer.U(-1227512047)
        if (message.value.isNotEmpty()) CommonUi.line(message.value, null, null, composer)
        composer.q(false)
        composer.U(-1227510573)
        warning.value?.let { CommonUi.line(it, null, null, composer) }
        composer.q(false)
        tiles.toList().forEachIndexed { i, tile ->
            composer.U(-1227509099 + i)
            if (fullscreen.j() >= 0 && fullscreen.j() != i) {
                composer.q(false)
                return@forEachIndexed
            }
            // The tile's isLoading is raised when its player gets ready and dropped on a stop or an error.
            val status = tile.getStatusText().ifEmpty { if (tile.isLoading.value as Boolean) "playing" else "loading" }
            val heard = if (active.j() == i) "  \u25b6" else ""
            val marked = if (mark.j() == i) "  \u21c4" else ""
            val keys = androidx.compose.ui.input.key.a_2.b(
                androidx.compose.ui.focus.a_2.b(U.l_2.a, players[minOf(i, players.size - 1)]),
                GuideKeyHandler(i, menu as recomposer.MutableIntState, mark as recomposer.MutableIntState,
                    active as recomposer.MutableIntState, count as recomposer.MutableIntState, tiles))
            CommonUi.line("${tile.currentTile?.name ?: ""} \u00b7 $status$heard$marked",
                androidx.compose.foundation.e.b(keys, null, 0), null, composer)
            composer.q(false)
        }
        composer.U(-1227508125)
        if (menu.j() >= 0) {
            CommonKt.showSizedDialog(dismiss, false, 0, Q.b_2.c(-1227516469, TileOptionsContent(tiles, menu.j(),
                DecoderLimits.allowedTiles(), onClose, fullscreen as recomposer.IntCallback,
                menu as recomposer.IntCallback, active as recomposer.IntCallback, count as recomposer.IntCallback,
                mark as recomposer.IntCallback, picker, pickerTile as recomposer.IntCallback, focusTo as recomposer.IntCallback,
                scope, context, dropTo2), composer), composer, 0, 6)
        }
        composer.q(false)
        composer.U(-1227506651)
        if (pickerTile.j() >= 0) {
            CommonKt.showSizedDialog(dismiss, false, 0, Q.b_2.c(-1227514995, ChannelPickerDialog(picker.value, pickerTile.j(),
                tiles.getOrNull(pickerTile.j()), playlists, picker, tiles, pickerTile, focusTo, changes), composer), composer, 0, 6)
        }
        composer.q(false)
        // A dialog closed gives the keys back to its tile (or to the tile the picker changed).
        val open = if (pickerTile.j() >= 0) pickerTile.j() else menu.j()
        val dialogTile = U.Ui.remember(composer, -1227513521) { IntArray(1) { -1 } } as IntArray
        if (open >= 0) dialogTile[0] = open
        val target = if (focusTo.j() >= 0) focusTo.j() else dialogTile[0]
        composer.U(-1227505177)
        if (open < 0 && target >= 0) {
            I.d_2.e(composer, FocusRequestEffect(players[minOf(target, players.size - 1)], null), target)
        }
        composer.q(false)
        CommonUi.restart(composer) { c -> content(channels, onClose, c, I.d_2.f0(changed or 1)) }
    }

    private class Starter(private val starter: MultiViewStarter) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = starter.run()
    }

    private class Watchdog(private val watchdog: MultiViewWatchdog) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = watchdog.run()
    }

    private class Warner(private val warner: StreamLimitWarner) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = warner.run()
    }
}
