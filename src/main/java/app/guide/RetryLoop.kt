package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.common.AppFlags
import kotlinx.coroutines.delay

internal class RetryLoop(private val counter: MutableState<Int>) {
    suspend fun run() {
        // Up to three attempts, each waiting for a frame and a short pause
        while (counter.value < 3) {
            withFrameNanos { }
            delay(120L)
            counter.value = counter.value + 1
        }
        // Set even when the counter already starts at 3 or more and no attempt runs.
        AppFlags.retryLimitReached = true
    }
}
