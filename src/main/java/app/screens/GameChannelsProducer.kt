/*
 * The settings screen's guide coverage per playlist, for produceState: by playlist id, how many of
 * its channels have programmes and how many channels it has (a pair the guide rows read as
 * "37 of 120 channels have a guide"), worked out off the main thread.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.AppState
import app.playlist.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameChannelsProducer(private val playlists: I.Z_2<*>, completion: Any?) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        val ids = (playlists.value as List<Playlist>).map { it.id }
        (receiver as MutableState<Any?>).value = withContext(Dispatchers.Default) {
            val byPlaylist = AppState.allChannels.value.groupBy { it.playlistId }
            ids.associateWith { id ->
                val channels = byPlaylist[id].orEmpty()
                N3.h_2(channels.count { AppState.programmesFor(it).isNotEmpty() }, channels.size)
            }
        }
    }
}
