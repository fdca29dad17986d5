/*
 * Waits 40 milliseconds, then calls b on the given o_2, ignoring any failure.
 */
package app.screens

import Z.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.delayedCacheClearTask(now: o_2) {
    delay(40L)
    runCatching { now.b() }
}
