/*
 * Builds a one-item resume playlist for a VOD item and hands it to the callback.
 */
package app.screens

import app.player.VodPlay
import app.playlist.VodCache as AllSitesView
import app.playlist.ResumeEntry
import app.playlist.VodDetails
import app.playlist.VodItem
import kotlinx.coroutines.CoroutineScope

internal class PageLoader(
    private val fallback: VodDetails,
    private val request: VodItem,
    private val callback: (VodPlay) -> Unit,
    private val timeoutMs: Long,
    private val cachedPage: ResumeEntry?,
) : suspend (CoroutineScope) -> Unit {
    /** As LiveGuideBuilder's play of a title creates it (the completion is not kept). */
    constructor(fallback: VodDetails, request: VodItem, callback: (Any?) -> Any?, timeoutMs: Long, cachedPage: ResumeEntry?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fallback, request, { callback(it) }, timeoutMs, cachedPage)

    /** As playOrChooseSource launches it in the details' scope. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // If the fetch throws or returns null, the fallback details are used, so the callback
        // always fires.
        val details = runCatching { AllSitesView.fetchVodDetails(request) }.getOrNull() ?: fallback
        val body = MediaScreens.buildHistoryEntry(request, details, null, 0)
        // positionMs is always timeoutMs; a positive timeoutMs takes its duration from cachedPage
        // (0 if none), while 0 keeps body's duration.
        val historyItem = ResumeEntry.copy(
            body, timeoutMs,
            if (timeoutMs > 0L) this.cachedPage?.durationMs ?: 0L else body.durationMs, 0L, 0x100,
        )
        callback(VodPlay(listOf(historyItem), 0, true))
    }
}
