/*
 * This reads the stored channel counts of the playlists on the default dispatcher with no initial
 * delay and stores them in holder once they are read (the playlist picker's producer).
 */
package app.screens

import I.m0_2
import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueFetcher(
    arity: Int, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
            val holder = receiver as m0_2<Any?>
            val loaded =
                withContext(Dispatchers.Default) { AppState.getStore().getChannelCounts() }
            holder.value = loaded
    }
}
