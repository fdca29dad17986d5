/*
 * Lets one guide load per playlist start at a time: a load starts when the guide is stale or the
 * start is forced, and no load for that playlist began in the last minute.
 */
package common

import java.util.concurrent.ConcurrentHashMap

class RefreshGate(private val minGapMs: Long = 60_000L) {
    private val startedAt = ConcurrentHashMap<String, Long>()

    fun tryAcquire(id: String, stale: Boolean, force: Boolean): Boolean {
        if (!stale && !force) return false
        val now = System.currentTimeMillis()
        var acquired = false
        startedAt.compute(id) { _, last ->
            if (!force && last != null && now - last < minGapMs) last else { acquired = true; now }
        }
        return acquired
    }
}
