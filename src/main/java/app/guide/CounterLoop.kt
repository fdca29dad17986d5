/*
 * Increments the shared counter every 40 seconds, starting 40 seconds in, until cancelled.
 */
package app.guide

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun counterLoop(counter: MutableIntState) {
    delay(40_000)
    while (true) {
        counter.intValue++
        delay(40_000)
    }
}
