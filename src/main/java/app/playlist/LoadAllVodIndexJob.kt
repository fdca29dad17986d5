/*
 * Starts one VodIndexLoader per entry on the IO dispatcher and waits for all of them. The loaders
 * share one semaphore, abort flag, set of counters and id set. The semaphore's permits therefore
 * bound parallel loads, and one refused response lets the loaders still waiting return early.
 * awaitAll rethrows the first failure among the loaders.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class LoadAllVodIndexJob(
    private val entries: ArrayList<Entry>,
    private val source: Semaphore,
    private val aborted: AtomicBoolean,
    private val request: Playlist,
    private val missingCount: AtomicInteger,
    private val netCount: AtomicInteger,
    private val cacheCount: AtomicInteger,
    private val savedCount: AtomicInteger,
    private val ids: HashSet<String>,
) {

    suspend fun run(scope: CoroutineScope) =
        entries
            .map { entry ->
                scope.async(Dispatchers.IO) {
                    VodIndexLoader(
                        source,
                        aborted,
                        request,
                        entry,
                        missingCount,
                        netCount,
                        cacheCount,
                        savedCount,
                        ids,
                    ).run(this)
                }
            }
            .awaitAll()
}
