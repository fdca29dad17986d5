/*
 * Guide pruning before a refresh: programmes that have ended are dropped, except on the guide
 * ids of catch-up channels; and the freshness test of a source's saved programmes.
 */
package app.playlist

object GuidePrune {
    /** The guide without ended programmes, or null when none had ended. */
    @JvmStatic
    fun dropEnded(epg: Map<String, List<Program>>, keepIds: Set<String>, now: Long): Map<String, List<Program>>? {
        var changed = false
        val out = HashMap<String, List<Program>>(epg.size * 2)
        for ((id, list) in epg) {
            if (id in keepIds || list.none { it.stop <= now }) { out[id] = list; continue }
            changed = true
            val kept = list.filter { it.stop > now }
            if (kept.isNotEmpty()) out[id] = kept
        }
        return if (changed) out else null
    }

    /** True when a guide id of the source still has a programme that has not ended. */
    @JvmStatic
    fun hasCurrent(epg: Map<String, List<Program>>, key: String, now: Long): Boolean =
        epg.any { (id, list) -> ChannelMatcher.sourceKeyOf(id).let { it == null || it == key } && list.any { it.stop > now } }
}
