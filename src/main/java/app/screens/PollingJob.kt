/*
 * Unless the flag is true, refreshes with false every five minutes until the coroutine is
 * cancelled.
 */
package app.screens

import app.playlist.refreshWeather

private suspend fun pollingJob(skipFirstDelay: Boolean) {
    if (skipFirstDelay) return
    while (true) {
        refreshWeather(false)
        kotlinx.coroutines.delay(5 * 60_000)
    }
}

/** The home widget's weather poll, as HomeWidgetsKt launches it. */
class PollingJob(private val skip: Boolean, completion: kotlin.coroutines.Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = pollingJob(skip)
}
