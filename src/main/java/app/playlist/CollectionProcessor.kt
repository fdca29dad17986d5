/*
 * Awaits each entry's category fetch in turn, passing false, before starting the next entry.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Fetches the categories of each entry in turn. */
suspend fun processCollection(collection: Collection<Entry>) {
    for (entry in collection) {
        // a single throw must not abort the sweep over the collection
        try {
            VodCache.fetchCategoryAsync(entry, false)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // swallow & continue
        }
    }
}

/** The fetch over the given categories as a coroutine block, as StartupAction launches it. */
class CollectionProcessor(private val collection: Collection<Entry>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processCollection(collection)
}
