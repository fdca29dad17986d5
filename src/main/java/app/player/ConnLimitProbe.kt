/*
 * ChannelProbe's connection-limit check after a refused stream (its companion's probe, probeChannel
 * and pollUntilReady): it reads the account's connection counts (again after a short wait when the
 * first reading shows no free slot) and the presence state, and gives the Evidence with its
 * verdict; pollUntilReady waits for a free slot.
 */
package app.player

import android.os.SystemClock
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.ConnectionStatus
import app.presence.PlaylistPresenceManager
import app.presence.SupersededInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** One reading of the account's connections: a Snap, Unit when it failed, null when it timed out. */
private suspend fun reading(key: String, timeoutMs: Long): Any? = withTimeoutOrNull(timeoutMs) {
    val status = AppState.fetchWithTimeout(key)
    if (status is ConnectionStatus) Snap(status.activeConnections, status.maxConnections, status.status ?: "") else Unit
}

private fun full(snap: Snap?) = snap != null && snap.maxConnections > 0 && snap.activeCons >= snap.maxConnections

/**
 * Another device holding the playlist gives OTHER_TV; a reading with every slot taken,
 * SELF_HELD (the slot this TV just gave up is still counted); a reading with a free slot,
 * CHANNEL_DEAD; no reading at all, PROVIDER_DOWN.
 */
suspend fun ChannelProbe.Companion.probe(channel: Channel, playlistId: String, trigger: String, timeoutMs: Long, recheckMs: Long): Pair<Evidence, StopReason> {
    val first = reading(playlistId, timeoutMs)
    val recheck = first !is Snap || full(first)
    val second = if (!recheck) null else {
        delay(recheckMs)
        reading(playlistId, timeoutMs)
    }
    val snap = (second as? Snap) ?: (first as? Snap)
    val holder = PlaylistPresenceManager.presenceState.value as? SupersededInfo
    val otherTv = holder != null && holder.playlistId == (channel.playlistId ?: playlistId)
    val evidence = Evidence(first as? Snap, second as? Snap, first == null, recheck && second == null,
        first == Unit, second == Unit, otherTv, snap?.status)
    val verdict = when {
        otherTv -> StopReason.OTHER_TV
        snap == null -> StopReason.PROVIDER_DOWN
        full(snap) -> StopReason.SELF_HELD
        else -> StopReason.CHANNEL_DEAD
    }
    return evidence to verdict
}

/** probe with the usual waits: 1200 ms for a reading, 600 ms before the recheck. */
suspend fun ChannelProbe.Companion.probeChannel(channel: Channel, playlistId: String, trigger: String) = probe(channel, playlistId, trigger, 1200L, 600L)

/**
 * Reads the account every second until a slot is free, the reading fails or 6 s have passed;
 * each reading goes to onSnap as (Snap, free, elapsed ms).
 */
suspend fun ChannelProbe.Companion.pollUntilReady(key: String, onSnap: b4.f_2) {
    val start = SystemClock.elapsedRealtime()
    while (true) {
        val snap = reading(key, 3000L) as? Snap ?: return
        val free = !full(snap)
        val elapsed = SystemClock.elapsedRealtime() - start
        onSnap.g(snap, free, elapsed)
        if (free || elapsed >= 6000L) return
        delay(1000L)
    }
}
