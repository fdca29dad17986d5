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
    kotlinx.coroutines.withContext(Dispatchers.IO) {
        ReconcileCoroutine(channelId = id, now = now)
    }
}
