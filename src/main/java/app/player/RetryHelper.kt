/*
 * Keeps per-playlist open-stream counts and slot holds in concurrent maps, and polls them until
 * another stream may open. hasSlot is the wait condition: it returns true while waiting is needed,
 * and retry loops on it.
 */
package app.player

import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentHashMap

/**
 * Polling helper for retry scheduling.
 */
internal object RetryHelper {

    val playlistCounts = ConcurrentHashMap<String, Int>()
    val playlistSlots = ConcurrentHashMap<String, Int>()

    /** Waits while the playlist has no free stream slot, running the action once if it has to wait. Returns the time waited in ms. */
    internal suspend fun retry(
        playlistId: String,
        maxStreams: Int,
        closeAction: () -> Unit,
    ): Long = retry(playlistId, maxStreams, 3000, 100, closeAction)

    /** True while the playlist's open streams reach its limit, or a one-stream login still holds a slot. */
    fun hasSlot(maxStreams: Int, playlistId: String): Boolean {
        // A playlist missing from the map counts as 0 open streams.
        val active = playlistCounts[playlistId] ?: 0
        // A maxStreams below 1 is treated as a limit of 1.
        val limit = if (maxStreams < 1) 1 else maxStreams
        return when {
            // Example: limit 2 with 1 active gives false, with no wait. Limit 1 with 0 active but
            // a held slot gives true.
            active >= limit -> true;     limit > 1 -> false
            (playlistSlots[playlistId] ?: 0) > 0 -> true
            else -> false
        }
    }

    suspend fun retry(
        playlistId: String,
        maxStreams: Int,
        timeoutMs: Long,
        stepMs: Long,
        closeAction: () -> Unit,
    ): Long {
        var stalled = 0L
        // This flag makes closeAction run only once, on the first iteration that has to wait.
        var closed = false
        while (hasSlot(maxStreams, playlistId)) {
            // The timeout is checked before each sleep. With 3000 and 100 that is at most 30
            // steps, and giving up returns 3000.
            if (stalled >= timeoutMs) break
            if (!closed) {
                closeAction()
                closed = true
            }
            delay(stepMs)
            stalled += stepMs
        }
        return stalled
    }
}
