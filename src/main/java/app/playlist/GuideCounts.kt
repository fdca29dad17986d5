/*
 * Programme counts of the last guide refresh, by guide id, kept in guide_counts.bin.
 */
package app.playlist

import java.io.File

object GuideCounts {
    @JvmStatic
    fun save(dir: File, counts: Map<String, Int>) {
        CrashLog.saveRows(File(dir, "guide_counts.bin"), counts.map { (id, n) -> listOf(id, n.toString()) })
    }
}
