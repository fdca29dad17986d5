/*
 * Waits 60 ms, then asks filterRefocuser for focus, ignoring any exception thrown.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun delayedRelease(filterRefocuser: FocusRequester) {
    delay(60)
    runCatching { filterRefocuser.requestFocus() }
}

/** The effect as the Java dialogs build it with a continuation: takes focus 60 ms after they show. */
class DelayedReleaseTask(private val requester: Z.o_2, completion: Any?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        delay(60)
        runCatching { requester.requestFocus() }
    }
}
