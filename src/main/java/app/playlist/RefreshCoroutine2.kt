/*
 * Wraps VodCache.refreshTarget so a refresh can be awaited from a coroutine without its
 * errors reaching the caller.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs one refresh on the IO dispatcher. Any failure is swallowed.
suspend fun recountAll(target: ItemKind, force: Boolean) {
    runCatching {
        withContext(Dispatchers.IO) {
            VodCache.refreshTarget(target, force)
        }
    }
}

/** One refresh of a kind's catalogue as a coroutine block, as WorkTask and KindUpdater launch it. */
class RefreshCoroutine2(private val kind: ItemKind, private val force: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recountAll(kind, force)
}
