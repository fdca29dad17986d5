package app.player

import kotlinx.coroutines.delay

/**
 * Waits the owner's timeoutMs, then detaches its listener before firing the timeout callback.
 */
private suspend fun cleanupAfterDelay(owner: WatchdogState) {
    delay(owner.timeoutMs)
    owner.listener = null
    owner.callback.onTimeout()
}
