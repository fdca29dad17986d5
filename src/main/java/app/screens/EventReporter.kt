/*
 * Reconciles a playlist by its id, with the timestamp taken before switching to the IO dispatcher.
 */
package app.screens

import app.playlist.Playlist
import app.playlist.ReconcileCoroutine
import kotlinx.coroutines.Dispatchers

// Run the reconcile task for the item's id with the current time on the IO dispatcher
suspend fun EventReporter(item: Playlist) {
    val now = System.currentTimeMillis()
    val id = item.id
    l4.B_2.G<Any?>(Dispatchers.IO, ReconcileCoroutine(now, null, id))
}
