/*
 * Runs ChannelActions.runRefresh once, 300 ms after entry, when both flags are true: the search
 * screen opened by voice (ScreenActions.SearchContent) starts the recognizer when the TV has one.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun DelayedRefreshTask(cancelled: Boolean, firstLaunch: Boolean, counter: MutableState<Int>, onSelectChannel: d.i_2) {
    LaunchedEffect(Unit) {
        // Both flags are read only at the first composition, because the Unit key never restarts
        // the effect.
        if (cancelled && firstLaunch) {
            delay(300)
            ChannelActions.runRefresh(firstLaunch, counter, onSelectChannel)
        }
    }
}
