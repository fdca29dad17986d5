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

/** LaunchedEffect block of ScoresUiKt.GameAlertPopup: fills the alert's channel state (ValueLoader). */
class ValueLoader(private val source: Z_2<Channel?>, private val alert: GameAlert, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = { ValueLoader(source, alert) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}
