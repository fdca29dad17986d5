/*
 * Reloads the channel list through the shared AppState instance, with no other work.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun syncTask() {
                        AppState.instance.reloadChannels()
}

/** The launchable form of [syncTask] that the screen action starts. */
class SyncTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncTask()
}
