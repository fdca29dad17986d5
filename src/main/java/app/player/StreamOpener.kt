/*
 * Coordinates a channel open with the provider's stream limits. It frees a slot through
 * RetryHelper, optionally probes the account, then works out one wait from the stall,
 * slot-release, cooldown and open-rate rules before posting the load. Each suspension point is
 * followed by a generation check, so a newer open request makes this one return without loading.
 * Status text, errors and the final load are all posted through manager.handler.
 */
package app.player

import android.os.SystemClock
import android.util.Log
import androidx.media3.common.PlaybackException
import app.playlist.Channel
import app.playlist.Playlist
import app.playlist.PlaylistType
import kotlinx.coroutines.delay

/**
 * Opens a channel once the provider allows it: waits for the previous stream to be released,
 * optionally runs the account check, honours reopen gaps and the open-rate window, then loads it.
 */
internal class StreamOpener(
    private val target: Playlist?,
    private val channel: Channel,
    private val manager: LivePlayer,
    private val gen: Long,
    private val protectedStream: Boolean,
    private val plBudget: Long,
) {

    suspend fun run() {
        val pl = target
        // With no playlist there is no provider to coordinate with, so the channel is loaded at
        // once.
        if (pl == null) {
            loadChannel()
            return
        }

        fun setStatus(text: String) {
            manager.statusText.value = text
        }

        val status = "Opening ${channel.name.take(40)} …"
        val key = pl.id

        val maxStreams = LivePlayer.maxStreamsFor(key)
        // RetryHelper polls in 100 ms steps for up to 3000 ms and calls releaseStream once on the
        // first wait. The value returned is the time waited, or 0 if a slot was already free.
        val freedMs = RetryHelper.retry(key, maxStreams) { manager.releaseStream(key, "pre-open") }
        if (freedMs > 0) Log.i("TYTV", "previous stream released after ${freedMs}ms")
        if (gen != manager.generation) return

        // This budget also caps the cooldown part of the reopen wait below, so time spent probing
        // counts against the cooldown.
        val prewarmBudgetMs = if (LivePlayer.maxStreamsFor(key) <= 1) 2500L else 8000L
        val prewarmStarted = SystemClock.elapsedRealtime()
        // The check is skipped on a multi-stream login whose previous channel state is recent and not at its last slot.
        val skipPrewarm = pl.type != PlaylistType.XTREAM || protectedStream || run {
            val prev = manager.channelStates[key]
            val prevIndex = prev?.index ?: -1
            val prevTotal = prev?.total ?: 0
            val prevAge = if (prev == null) -1L else android.os.SystemClock.elapsedRealtime() - prev.since
            LivePlayer.maxStreamsFor(key) >= 2 && !manager.limitRefused && prevTotal >= 2 &&
                    prevIndex >= 0 && prevAge >= 0 && prevAge <= 60_000 && prevIndex + 1 < prevTotal
        }
        if (!skipPrewarm) {
            val prewarmed = manager.probeStream(key, prewarmBudgetMs)
            if (!prewarmed) {
                Log.i("TYTV", "account check not answering after ${prewarmBudgetMs} ms; opening without it")
                // A probe that does not answer does not stop the open: the error is reported on
                // the handler thread and loading continues.
                manager.handler.post { manager.onError(gen, PlaybackException.ERROR_CODE_UNSPECIFIED) }
            }
        }

        val prewarmElapsed = SystemClock.elapsedRealtime() - prewarmStarted
        val lastOpen = manager.openedAt[key]
        val stalledClose = manager.stallReopened[key] == true
        val elapsedSinceOpen = if (lastOpen == null) -1L else SystemClock.elapsedRealtime() - lastOpen
        // Example: a stalled close on a one-stream login, opened 1500 ms ago, waits 2500 ms. An
        // unknown open time gives no stall wait.
        val stallWait = if (!stalledClose || LivePlayer.maxStreamsFor(key) > 1 || elapsedSinceOpen < 0) 0L
                        else (4000L - elapsedSinceOpen).coerceAtLeast(0)
        // The slot-release wait is only asked for when there is no stall wait.
        val slotWait = if (stallWait > 0) 0L else manager.reopenWait(key, true)
        // Example: slotWait 0, cooldown 5000 ms, budget 2500 ms and probing took 1000 ms gives
        // max(0, min(5000, 1500)) = 1500 ms.
        val reopenWait = when {
            stallWait > 0 -> stallWait
            else -> maxOf(
                slotWait,
                minOf(manager.remainingCooldown(key), (prewarmBudgetMs - prewarmElapsed).coerceAtLeast(0))
            )
        }
        if (reopenWait > 0) {
            manager.handler.post { setStatus(status) }
            if (stallWait > 0) {
                Log.i("TYTV", "stalled-close wait ${reopenWait}ms (the last channel was stalling; the provider may still count it)")
                manager.handler.post { setStatus(K.Slot.WAIT_PROVIDER_STALL) }
            } else if (slotWait > 0) {
                Log.i("TYTV", "slot-release wait ${reopenWait}ms (one-stream login: the provider may still count the channel just closed)")
                manager.handler.post { setStatus(K.Slot.WAIT_RELEASE) }
            } else {
                Log.i("TYTV", "1-screen reopen gap ${reopenWait}ms")
            }
            // The opening status and then any wait message are queued on the handler before the
            // delay starts, so the wait message stays shown until the wait ends.
            delay(reopenWait)
            if (gen == manager.generation) manager.handler.post { setStatus(status) }
        }
        if (gen != manager.generation) return

        val stats = manager.getStreamStats(key)
        val now = SystemClock.elapsedRealtime()
        // The open-rate window applies only to one-stream logins. The stats are read under their
        // own lock.
        val windowWait = if (LivePlayer.maxStreamsFor(key) > 1) 0L else synchronized(stats) {
            if (stats.limit <= 0) 0L else {
                stats.prune(now)
                val ts = stats.timestamps.map { it as Long }.filter { now - it < stats.windowMs }
                // Example: limit 2, window 60000 ms, and entries at now-50000 and now-10000 give a
                // wait of 10000 ms. The result is capped at 302000 ms, and any wait above 20000 ms
                // is then dropped to 0.
                if (ts.size >= stats.limit) {
                    ((ts[ts.size - stats.limit] + stats.windowMs) - now).coerceIn(0L, 302_000L)
                } else 0L
            }
        }.let { if (it > 20_000L) 0L else it }
        if (windowWait > 0) {
            manager.handler.post { setStatus(K.Zap.WAIT_WINDOW) }
            delay(windowWait)
            if (gen != manager.generation) return
            // After a window wait, the wait message is cleared before the load.
            manager.handler.post { manager.clearError() }
        }
        loadChannel()
    }

    private fun loadChannel() {
        // The load always runs on the handler thread. It is given the playlist budget and a target
        // that may be null.
        manager.handler.post {
            manager.zapPlaylistLoad(gen, channel, plBudget, target)
        }
    }
}
