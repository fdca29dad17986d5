/*
 * Triggers a single forced fetch of all app state.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun idleWaitJob() {
    val s = AppState
    s.fetchAll(forceRefresh = true)
}

/** The forced fetch as a coroutine block, as WorkTask launches it. */
class IdleWaitJob(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = idleWaitJob()
}
