/*
 * Fills the channel state from the repository only when it is still null, doing the fetch off the
 * calling thread.
 */
package app.screens

import I.Z_2
import app.playlist.Channel
import app.playlist.GameAlert
import kotlinx.coroutines.Dispatchers

suspend fun ValueLoader(
    source: Z_2<Channel?>,
    repository: GameAlert
) {
    if (source.value == null) {
        // Fetch on the default dispatcher
        val fetched = l4.B_2.G<Channel?>(Dispatchers.Default, FetchDataCoroutine(repository, null))
        source.value = fetched
    }
}
