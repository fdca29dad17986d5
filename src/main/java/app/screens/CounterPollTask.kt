/*
 * Raises counter once per frame plus 120 ms until it reaches 3, then sets
 * ChannelActions.pollingStopped.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

@Composable
private fun CounterPollTask(counter: MutableState<Int>) {
    LaunchedEffect(Unit) {
        // Starting from 0, this takes three steps, about 360 ms plus frames; at 3 or above, the
        // flag is set at once.
        while (counter.value < 3) {
            withFrameNanos { }
            delay(120)
            counter.value = counter.value + 1
        }
        ChannelActions.pollingStopped = true
    }
}
