/*
 * Waits one frame at a time and requests sidebar focus after each frame, stopping at the first
 * success. After eight failed frames it gives up without reporting anything.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.alsavia.tytv.ui.runsSuccessfully

internal suspend fun retryLoop(sidebarFocusRequester: Z.o_2) {
                // Retry for up to 8 frames until the focus request succeeds
                repeat(8) {
                    withFrameNanos { }
                    if (runsSuccessfully(sidebarFocusRequester)) return
                }
}

/** The effect as ListScreenContent's name dialog builds it with a continuation: the focus to its field. */
class RetryLoop(private val sidebarFocusRequester: Z.o_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = retryLoop(sidebarFocusRequester)
}
