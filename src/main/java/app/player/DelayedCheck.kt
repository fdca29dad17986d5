/*
 * A suspend function object used as a close check that never returns false.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

/** Waits until the client reports that its stream is closed. */
class DelayedCheck(private val client: StreamSession) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // This has no timeout of its own, so callers must bound it.
        client.closed.await()
        return true
    }
}
