/*
 * Reloads the channels first, then runs AppState.fetchAll with true.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.startupDelayTask() {
    AppState.reloadChannels()
    AppState.fetchAll(true)
}

/** The refresh extra's job (a full reload), as MainActivity.handleIntent launches it. */
class StartupDelayTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.startupDelayTask()
}
