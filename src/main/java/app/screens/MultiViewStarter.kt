/*
 * Builds the multi-view grid from the given channels. It asks TakeFlowLambda for the sources to
 * show, using the decodable count, and posts a notice when more channels were offered than can be
 * decoded. Each source becomes a MultiViewTile whose slot comes from ChannelActions.tileSlot. The
 * tiles are then clamped against the count and limit, and the first player is focused.
 */
package app.screens

import I.Z_2
import I.d0_2
import S.q_2
import Z.o_2
import android.content.Context
import app.playlist.ActionFunction
import app.playlist.Channel
import app.playlist.DecoderLimits
import app.playlist.DispatchLambda2
import c4.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/** Starts multi-view. It picks the streams to show off the main thread and adds one tile per stream, with a short
 * pause between tiles. Then it focuses the first player. */
class MultiViewStarter(
    private val streams: List<Channel>,
    private val streamCount: d0_2,
    private val message: Z_2<String>,
    private val tiles: q_2<MultiViewTile>,
    private val context: Context,
    private val tileLimit: d0_2,
    private val tileCallback: w_2<*>,
    private val players: List<o_2>
) {
    suspend fun run() {
        val count = streamCount.j()
        val sources = l4.B_2.G<List<Channel>>(Dispatchers.Default, TakeFlowLambda(streams, count, null))
        // The notice appears only when the channel list is longer than the decodable count and the
        // suppress flag is off: for example, 6 channels with a count of 4 gives "...so Multi-view
        // is showing 4."
        if (streams.size > streamCount.j()) {
            if (!DecoderLimits.suppressNotice) {
                val decodable = streamCount.j()
                message.value = "This TV can decode $decodable streams at once, so Multi-view is showing $decodable."
            }
        }
        sources.forEachIndexed { i, source ->
            val tile = MultiViewTile(
                context.applicationContext,
                source,
                ChannelActions.tileSlot(streamCount, tileLimit, i),
                ActionFunction(8, tileCallback),
                DispatchLambda2(tiles, streamCount, tileLimit, 7)
            )
            // Each tile starts its channel before it joins the shared list. The 400 ms pause
            // spaces out these starts, so a grid of 4 tiles takes about 1.6 s before the clamp.
            tile.switchChannel()
            tiles.add(tile)
            delay(400L)
        }
        ChannelActions.clampTiles(tiles, streamCount, tileLimit)
        delay(100L)
        // runCatching swallows any failure from focusing, including an IndexOutOfBoundsException
        // when players is empty.
        runCatching {
            players[0].b()
        }
    }
}
