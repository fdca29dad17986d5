/*
 * Wraps StreamManager.refreshTarget so a refresh can be awaited from a coroutine without its
 * errors reaching the caller.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs one refresh on the IO dispatcher. Any failure is swallowed.
suspend fun recountAll(target: RefreshTarget, force: Boolean) {
    runCatching {
        withContext(Dispatchers.IO) {
            StreamManager.refreshTarget(target, force)
        }
    }
}
