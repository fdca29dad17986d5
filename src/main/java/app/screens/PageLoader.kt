/*
 * Builds a one-item resume playlist for a VOD item and hands it to the callback.
 */
package app.screens

import app.player.VodPlay
import app.playlist.AllSitesView
import app.playlist.ResumeEntry
import app.playlist.VodDetails
import app.playlist.VodItem

internal class PageLoader(
    private val fallback: VodDetails,
    private val request: VodItem,
    private val callback: (VodPlay) -> Unit,
    private val timeoutMs: Long,
    private val cachedPage: ResumeEntry?,
) {
    suspend fun load() {
        // If the fetch throws or returns null, the fallback details are used, so the callback
        // always fires.
        val details = runCatching { AllSitesView.fetchVodDetails(request) }.getOrNull() ?: fallback
        val body = MediaScreens.buildHistoryEntry(request, details, null, 0)
        // positionMs is always timeoutMs; a positive timeoutMs takes its duration from cachedPage
        // (0 if none), while 0 keeps body's duration.
        val historyItem = body.copy(
            positionMs = timeoutMs,
            durationMs = if (timeoutMs > 0L) this.cachedPage?.durationMs ?: 0L else body.durationMs,
        )
        callback(VodPlay(listOf(historyItem), 0, resume = true))
    }
}
