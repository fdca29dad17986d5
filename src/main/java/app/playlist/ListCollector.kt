/*
 * Constructs a ChannelPrefetchTask for the list on the IO dispatcher, suspending until that
 * returns.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the prefetch work for the list on the IO dispatcher. */
suspend fun collectList(list: List<Any?>) {
    withContext(Dispatchers.IO) {
        ChannelPrefetchTask(list)
    }
}
