/*
 * Fetches teams for the current league on the IO dispatcher into result.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.epg.League
import app.epg.TeamsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun screenDataLoader(source: MutableState<League?>, result: MutableState<Any?>) {
    // Cleared first so old teams vanish while fetching.
    result.value = null
    result.value = withContext(Dispatchers.IO) { TeamsFetcher(source.value) }
}
