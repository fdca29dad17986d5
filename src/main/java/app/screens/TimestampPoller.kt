/*
 * Sets a shared long state to the wall-clock time every 30 seconds, first after one delay, until
 * the given scope is no longer active.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimestampPoller(
    private val clock: MutableLongState
) {
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(30000)
            val now = System.currentTimeMillis()
            clock.longValue = now
        }
    }
}
