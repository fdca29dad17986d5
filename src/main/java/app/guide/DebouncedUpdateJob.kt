package app.guide

import androidx.compose.runtime.MutableState
import app.overlay.applyEpgOverlay
import d.h_2
import kotlinx.coroutines.delay

/** Waits briefly, then applies the EPG overlay when both flags are set. */
suspend fun launchDebouncedUpdate(showEpg: Boolean, feedLive: Boolean, epgConsoleOverlayVisible: MutableState<Boolean>, updateEpgExplorerOverlays: h_2) {
    if (showEpg) {
        if (feedLive) {
            // delay is cancellable, so if this coroutine is cancelled within 300 ms, the overlay
            // is never applied.
            delay(300)
            applyEpgOverlay(feedLive, epgConsoleOverlayVisible, updateEpgExplorerOverlays)
        }
    }
}
