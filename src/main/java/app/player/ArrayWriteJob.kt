/*
 * Records the key's fetch mutex lookup before and after a delay into a shared two-slot array, so a
 * caller can compare the two.
 */
package app.player

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.playlist.AppState

/** Stores a lookup for the key in slot 0, then again in slot 1 after the delay. */
class ArrayWriteJob(
    private val target: AtomicReferenceArray<Any?>,
    private val key: String,
    private val timeoutMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.set(0, AppState.findFetchMutex(key))
        // If the job is cancelled during the delay, slot 1 stays unset.
        delay(timeoutMs)
        target.set(1, AppState.findFetchMutex(key))
    }
}
