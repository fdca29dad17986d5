/*
 * The bench route's measurements: the tunes that ended while a bench ran (LivePlayer.reportTune
 * adds them while PlaybackFlags.zeroFlow holds the bench's step), and their summary for the report.
 */
package app.stats

import app.playlist.TuneSummary

object BenchStats {
    @JvmField
    val samples: MutableList<TuneSummary> = ArrayList()

    /** "N tunes, started in X ms (median), Y ms at most, Z without picture", or null when nothing was measured. */
    @JvmStatic
    fun summary(): String? {
        val tunes = synchronized(samples) { samples.toList() }
        if (tunes.isEmpty()) return null
        val starts = tunes.map { it.startMs }.filter { it >= 0 }.sorted()
        val median = if (starts.isEmpty()) "-" else "${starts[starts.size / 2]} ms"
        return "${tunes.size} tunes, started in $median (median), ${starts.maxOrNull() ?: "-"} ms at most, " +
            "${tunes.count { it.startMs < 0 }} without picture"
    }
}
