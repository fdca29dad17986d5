/*
 * Loops until cancelled, loading the latest event on the Default dispatcher only while the holder
 * is null, so an existing value is never replaced.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.epg.PlaybackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PeriodicStateRefresher(private val stateHolder: MutableState<PlaybackEvent?>) {
    suspend fun run() {
        while (true) {
            if (stateHolder.value == null) {
                stateHolder.value = withContext(Dispatchers.Default) {
                    ContinueWatchingStore.loadLatest()
                }
            }
            // A null result leaves the holder empty, so the next pass 20 seconds later tries
            // again.
            delay(20_000L)
        }
    }
}
