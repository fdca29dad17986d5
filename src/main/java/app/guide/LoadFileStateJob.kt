/*
 * Builds a playback request for an item from its details and progress, then passes it to the
 * callback.
 */
package app.guide

import app.epg.ResumeEntry
import app.epg.VodDetails
import app.epg.VodItem
import app.epg.VodRepository
import app.player.VodPlay
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadFileStateJob(sourceA: VodItem, sourceB: VodItem, fallbackFile: VodDetails?, onLoaded: (VodPlay) -> Unit, timeoutMillis: Long, cachedFile: ResumeEntry?) {
                // Items with the same cache key reuse the given details without a fetch; otherwise
                // a failed fetch leaves the details null.
                val fetched = if (sourceA.cacheKey() == sourceB.cacheKey()) fallbackFile else runCatching { VodRepository.fetchItemInfo(sourceA) }.getOrNull()
                val pe = progressEntry(sourceA, fetched, null, 0)
                // When timeoutMillis is positive it also becomes the start position, and the
                // duration comes from the resume entry (0 if absent).
                val dur = if (timeoutMillis > 0) (cachedFile?.durationMs ?: 0L) else pe.durationMs
                onLoaded(
                    VodPlay(
                        cardsFor(pe.copy(positionMs = timeoutMillis, durationMs = dur, updated = 0L)),
                        0,
                        true
                    )
                )
            }
