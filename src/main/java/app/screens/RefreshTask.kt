/*
 * Refreshes games once through GameRepository, ignoring anything the refresh throws.
 */
package app.screens

import app.playlist.GameRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.refreshTask() {
    runCatching { app.playlist.refreshGames() }
}

/** The sports feed base extra's job (a games refresh), as MainActivity.handleIntent launches it. */
class RefreshTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.refreshTask()
}
