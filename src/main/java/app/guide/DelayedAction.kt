/*
 * Waits 80 ms, then invokes the callback, discarding any exception it throws.
 */
package app.guide

import Z.p_2
import kotlinx.coroutines.delay

private suspend fun DelayedAction(callback: p_2) {
    delay(80)
    runCatching { callback.b() }
}
