/*
 * Waits 50 ms, then invokes the callback, discarding any exception it throws.
 */
package app.guide

import Z.p_2
import kotlinx.coroutines.delay

private suspend fun DelayedAction3(callback: p_2) {
    delay(50)
    runCatching { callback.b() }
}
