/*
 * Reads the playlist id of every open tile, tallies tiles per id, and compares each tally with the
 * limit AppState gives for that playlist, building a warning for the first one over it. It only
 * ever writes warningState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.player.StorageLocation as Source
import app.playlist.AppState

/**
 * Background coroutine: after a short delay, counts the streams open per playlist and sets
 * [warningState] to a message if this TV exceeds that playlist's connection limit.
 * Pure informational — never interrupts anything, just nudges.
 *
 * Note: when several playlists are over their limit, only the first one found is reported.
 */
internal class StreamLimitWarner(
    val streams: SnapshotStateList<MultiViewTile>, val warningState: MutableState<String?>,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(1500L)
        val streamUrls = streams.map { it.currentTile.playlistId }
        // For example, ids [a, a, b] give {a=2, b=1}, kept in order of first appearance.
        val counts = streamUrls.groupingBy { it }.eachCount()
        var msg: String? = null
        for ((hostKey, n) in counts) {
            val pl = AppState.repository.playlists.value.firstOrNull { it.id == hostKey }
            val name = pl?.name ?: "Playlist"
            val limit = AppState.playlistLimit(hostKey)
            val cached = AppState.getCachedCount(hostKey)
            val store = AppState.getStore()
            // Whether the user stored a connection allowance for this playlist
            val userSet = store.prefs.contains("connAllowance_$hostKey")
            // A warning needs strictly more streams than the limit: 3 against a max of 2 warns,
            // while 2 against 2 does not.
            if (n <= limit.max) continue
            // A negative cached count means no count is known, so the suffix stays empty.
            val stale = if (cached >= 0) " Provider shows $cached in use (may be out of date)." else ""
            // Provider limits are stated as fact. Other limits are shown as the user's stored
            // allowance when one exists, otherwise as a condition.
            msg = when (limit.source) {
                Source.PROVIDER ->
                    "$name: this TV is opening $n streams, but your provider allows ${limit.max}. Some may not play.$stale"
                else ->
                    if (userSet) {
                        val disclaimer = when (limit.source) {
                            Source.USER_SETTING -> "${limit.max} (your setting — TYTV can't verify this)"
                            Source.PROVIDER -> "${limit.max} (reported by your provider)"
                        }
                        "$name: this TV is opening $n streams, but screens allowed = $disclaimer. Some may not play.$stale"
                    } else {
                        "$name: this TV is opening $n streams. If your provider only allows ${limit.max} at once, some may not play.$stale"
                    }
            }
            break
        }
        // When no playlist is over its limit, the state is left untouched, so an earlier warning
        // is not cleared here.
        msg?.let { warningState.value = it }
    }
}
