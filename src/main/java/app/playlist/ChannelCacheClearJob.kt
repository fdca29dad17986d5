/*
 * Clears one channel's cached data: under the background lock it deletes the channel file and its
 * index files, then saves the given entries.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File

class ChannelCacheClearJob(
    private val channelId: String,
    private val savedEntries: ArrayList<Playlist>,
) : suspend (CoroutineScope) -> Unit {

    /** As ActionTask launches it once a playlist is removed. */
    constructor(channelId: String, savedEntries: ArrayList<Playlist>, completion: Continuation<*>?) : this(channelId, savedEntries)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        AppState.backgroundContext.withLock {
            val dir = AppState.dir
            File(dir, "ch_$channelId.bin").delete()
            VodCache.deleteIndexFiles(channelId)
            VodCache.saveAllPlaylists(savedEntries)
        }
    }
}
