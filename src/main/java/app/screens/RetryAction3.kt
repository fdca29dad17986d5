/*
 * Tries action.b() at most eight times and stops at the first call that does not throw.
 */
package app.screens

import app.dvr.TransformFunction

suspend fun retryAction3(
    scope: kotlinx.coroutines.CoroutineScope,
    action: Z.o_2
) {
    val maxAttempts = 8
    var attemptIndex = 0
    // Wait for a frame before each attempt until the action succeeds.
    while (attemptIndex < maxAttempts) {
        I.d_2.J(kotlin.coroutines.coroutineContext).w(TransformFunction(13))
        val didRequest = runCatching { action.b() }.isSuccess
        if (didRequest) {
            return
        }
        attemptIndex += 1
        // After the eighth failure this returns silently, the same outcome as leaving the loop.
        if (attemptIndex >= maxAttempts) {
            return
        }
    }
}
