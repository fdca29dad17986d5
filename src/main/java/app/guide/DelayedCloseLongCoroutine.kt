/*
 * Waits 60 ms, then runs the close action and catches and discards any exception it throws.
 */
package app.guide

import focus.FocusTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// ── DelayedCloseVariant (slightly different delay) ────────────────────────────
private suspend fun delayedCloseLong(scope: CoroutineScope, closeAction: FocusTarget) {
    delay(60)
    runCatching { closeAction.run() }
}
