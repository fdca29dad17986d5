/*
 * Forwards each presence state emission to a StateCollector tied to the controller and the calling
 * scope.
 */
package app.player

import events.StateCollector
import kotlinx.coroutines.CoroutineScope
import app.presence.PlaylistPresenceManager

class PublishJob(private val controller: LivePlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistPresenceManager.presenceStateFlow.collect(StateCollector(controller, 1, scope))
    }
}
