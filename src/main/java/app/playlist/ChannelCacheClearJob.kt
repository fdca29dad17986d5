/*
 * Clears one channel's cached data: under the background lock it deletes the channel file and its
 * index files, then saves the given entries.
 */
package app.playlist

import kotlinx.coroutines.sync.withLock
import java.io.File

class ChannelCacheClearJob(
    private val channelId: String,
    private val savedEntries: ArrayList<PlaylistEntry>,
) {

    suspend fun run() {
        AppState.backgroundContext.withLock {
            val dir = AppState.dir
            File(dir, "ch_$channelId.bin").delete()
            StreamManager.deleteIndexFiles(channelId)
            StreamManager.saveAllPlaylists(savedEntries)
        }
    }
}
