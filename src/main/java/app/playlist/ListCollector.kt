/*
 * Constructs a ChannelPrefetchTask for the list on the IO dispatcher, suspending until that
 * returns.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the prefetch work for the list on the IO dispatcher. */
suspend fun collectList(list: List<Any?>) {
    withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        channelPrefetchTask(list as List<String>)
    }
}

/** The prefetch of the rails near the focused one, as ScopedState runs it after its delay. */
class ListCollector(arity: Int, completion: Continuation<*>?) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(list: List<Any?>) = collectList(list)
}
