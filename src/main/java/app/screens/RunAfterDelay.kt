/*
 * Waits 60 ms, then runs action.b() and discards any exception it throws.
 */
package app.screens

import kotlinx.coroutines.delay

suspend fun runAfterDelay(
    scope: kotlinx.coroutines.CoroutineScope,
    action: Z.o_2
) {
    delay(60L)
    runCatching { action.b() }
}
