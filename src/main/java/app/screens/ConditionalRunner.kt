/*
 * Calls the callback's b after one frame, but only when the flag is set and force is false.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

// When the flag is set and not forced, waits one frame and then calls the requester, ignoring failures.
private suspend fun conditionalRunner(
    scope: CoroutineScope,
    force: Boolean,
    flag: MutableState<Boolean>,
    callback: Z.o_2,
) {
    if (!flag.value || force) return
    withFrameNanos { }
    // Any exception from the callback is discarded.
    try { callback.b() } catch (e: Throwable) {}
}
