package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/** Requests focus after the next frame when the state is set and the flag is clear. */
suspend fun launchConditionalCallback(visible: Boolean, focusKey: MutableState<Boolean>, focusRequester: FocusRequester) {
    // Runs only when focusKey is set and the content is not visible.
    if (focusKey.value && !visible) {
        // ensure content had a frame to lay out before requesting focus
        withFrameNanos { }
        // Any throwable from requestFocus is discarded, so a failed request never reaches the
        // caller.
        try { focusRequester.requestFocus() } catch (e: Throwable) { }
    }
}
