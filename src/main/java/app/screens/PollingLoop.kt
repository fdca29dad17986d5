/*
 * Drives a bounded per-frame retry of the owner's check, ending early on its first success.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import com.alsavia.tytv.ui.runsSuccessfully
import kotlin.coroutines.Continuation

// Waits up to 8 frames, stopping as soon as the requester succeeds.
private suspend fun pollingLoop(owner: Z.o_2) {
    repeat(8) {
        withFrameNanos { }
        // Checked after each frame, so at least one frame always passes before the first attempt.
        if (runsSuccessfully(owner)) return
    }
}

/** The loop as GroupEditDialogContent launches it. */
internal class PollingLoop(private val owner: Z.o_2, completion: Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = pollingLoop(owner)
}
