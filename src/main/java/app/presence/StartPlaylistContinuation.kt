/*
 * The presence heartbeat for one claimed playlist: while the playlist is still the current one, it
 * sends a heartbeat each minute; when another device took the playlist over, presenceState gets the
 * SupersededInfo and the loop ends.
 */
package app.presence

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Time between two heartbeats. */
private const val HEARTBEAT_INTERVAL_MS = 60_000L

internal suspend fun heartbeatLoop(playlistKey: String, playlistId: String?) {
    while (PlaylistPresenceManager.currentPlaylistKey == playlistKey) {
        if (PlaylistPresenceManager.heartbeat(playlistKey) == PresenceState.Superseded) {
            PlaylistPresenceManager.presenceState.j(SupersededInfo(playlistKey, playlistId))
            return
        }
        delay(HEARTBEAT_INTERVAL_MS)
    }
}

/** Started by claimPlaylist when no heartbeat runs for the claimed playlist. */
class StartPlaylistContinuation(
    private val playlistKey: String,
    private val playlistId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = heartbeatLoop(playlistKey, playlistId)
}

/** Started by startPlaylist: claims the playlist for this device, then keeps the heartbeat going. */
class ClaimPlaylistContinuation(
    private val playlist: app.playlist.Playlist,
    completion: Continuation<*>?,
    private val playlistKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistPresenceManager.claimPlaylist(playlistKey, playlist.id)
        heartbeatLoop(playlistKey, playlist.id)
    }
}
