/*
 * Waits 40 ms, then invokes the callback, discarding any exception it throws.
 */
package app.guide

import Z.p_2
import kotlinx.coroutines.delay

private suspend fun ShortDelayAction(callback: p_2) {
    delay(40)
    runCatching { callback.b() }
}
