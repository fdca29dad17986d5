/*
 * Suspends the caller for the given number of milliseconds.
 */
package app.screens

import kotlinx.coroutines.delay

private suspend fun delayTask(delayMillis: Long) {
    delay(delayMillis)
}
