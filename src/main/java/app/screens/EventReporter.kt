/*
 * Reconciles a playlist by its id, with the timestamp taken before switching to the IO dispatcher.
 */
package app.screens

import app.playlist.Playlist
import app.playlist.ReconcileCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Run the reconcile task for the item's id with the current time on the IO dispatcher
suspend fun EventReporter(item: Playlist) {
    val now = System.currentTimeMillis()
    val id = item.id
    l4.B_2.G<Any?>(Dispatchers.IO, ReconcileCoroutine(now, null, id))
}

/** The launchable form of [EventReporter] that the settings' refresh starts for each playlist. */
class EventReporter(private val item: Playlist, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reconcile(item)
}

private suspend fun reconcile(item: Playlist) = EventReporter(item)
