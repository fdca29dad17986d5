/*
 * The settings screen's guide coverage per playlist, for produceState: by playlist id, how many of
 * its channels have programmes and how many channels it has (a pair the guide rows read as
 * "37 of 120 channels have a guide"), worked out off the main thread by PlaylistStatsLoader.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

class GameChannelsProducer(private val playlists: I.Z_2<*>, completion: Any?) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        (receiver as MutableState<Any?>).value = l4.B_2.G<Any?>(Dispatchers.Default, PlaylistStatsLoader(playlists, null))
    }
}
