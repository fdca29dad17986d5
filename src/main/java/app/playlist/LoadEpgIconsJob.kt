/*
 * Restores the icon index from epgicons.tsv, keeping only two-field tab-separated lines and
 * ignoring read errors, then refreshes it without forcing a download.
 */
package app.playlist

import java.io.File

class LoadEpgIconsJob(private val dir: File) {

    suspend fun run() {
        runCatching {
            val f = File(dir, "epgicons.tsv")
            if (f.exists()) EpgIcons.activeIndex = f.readLines().mapNotNull { l -> l.split('\t').takeIf { p -> p.size == 2 }?.let { p -> p[0] to p[1] } }.toMap()
        }
        EpgIcons.refreshIndex(dir, false)
    }
}
