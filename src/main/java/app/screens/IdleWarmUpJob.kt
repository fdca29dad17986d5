/*
 * Fetches all app state once with a forced refresh.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun idleWarmUpJob() {
    AppState.fetchAll(forceRefresh = true)
}

/** The launchable form of [idleWarmUpJob] that the screen action starts. */
class IdleWarmUpJob(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = idleWarmUpJob()
}
