package app.guide

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Advances the index every nine seconds while not paused and there is more than one item. */
suspend fun launchCycleIndex(items: List<Any?>, paused: MutableState<Boolean>, index: MutableIntState) {
        // Checked only before each wait, so a pause set mid-delay still advances once.
        while (!paused.value && items.size > 1) {
            delay(9000)
            index.intValue = (index.intValue + 1) % items.size
        }
    }
