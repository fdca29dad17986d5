/*
 * Waits 50 ms, then runs the close action and discards any exception it throws.
 */
package app.guide

import focus.FocusTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine helpers for Compose lambdas
private suspend fun delayedClose(scope: CoroutineScope, closeAction: FocusTarget) {
    delay(50)
    runCatching { closeAction.run() }
}
