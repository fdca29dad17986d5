/*
 * Clears the produced value, then builds a TeamsLoader for the current league on the IO dispatcher
 * and publishes it.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.playlist.League
import app.playlist.TeamsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resetAndLoadJob(
    requestState: MutableState<League?>,
    target: ProduceStateScope<Any?>
) {
    // Nulled first so readers see no stale teams while the new loader is built.
    target.value = null
    val request = requestState.value
    val teams = withContext(Dispatchers.IO) { request?.let { (TeamsLoader(it, null).create(null, null as S3.Continuation?) as TeamsLoader).invokeSuspend(Unit) } }
    target.value = teams
}
