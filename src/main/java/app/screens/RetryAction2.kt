/*
 * Calls the action's b() until one call returns normally or six calls have thrown; exceptions are
 * swallowed, so run() itself reports neither outcome.
 */
package app.screens

import I.d_2
import Z.o_2
import app.dvr.TransformFunction
import kotlin.coroutines.coroutineContext

internal class RetryAction2(
    private val action: o_2,
) {
    suspend fun run() {
        var tries = 0
        // Waits one frame before each of up to 6 attempts; stops at the first one that does not throw.
        while (tries < 6) {
            d_2.J(coroutineContext).w(TransformFunction(13))
            if (runCatching { action.b() }.isFailure) {
                tries++
            } else {
                break
            }
        }
    }
}
