/*
 * Starts a scores refresh and discards any exception it throws.
 */
package app.guide

import app.epg.GameScores
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.retryInitJob() { runCatching { GameScores.refreshAsync() } }
