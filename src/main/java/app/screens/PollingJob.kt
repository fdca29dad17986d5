/*
 * Unless the flag is true, refreshes with false every five minutes until the coroutine is
 * cancelled.
 */
package app.screens

import app.playlist.BackgroundRefresher

private suspend fun pollingJob(skipFirstDelay: Boolean) {
    if (skipFirstDelay) return
    while (true) {
        BackgroundRefresher.refresh(false)
        kotlinx.coroutines.delay(5 * 60_000)
    }
}
