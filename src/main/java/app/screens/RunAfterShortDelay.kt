/*
 * Waits 80 ms, then runs action.b() and discards any exception it throws.
 */
package app.screens

import kotlinx.coroutines.delay

suspend fun runAfterShortDelay(
    scope: kotlinx.coroutines.CoroutineScope,
    action: Z.o_2
) {
    delay(80L)
    runCatching { action.b() }
}
