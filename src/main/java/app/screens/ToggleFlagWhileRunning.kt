/*
 * Holds flag true while a silent AppState.fetchAll runs, resetting it in finally even if the fetch
 * throws or is cancelled.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.AppState

internal class ToggleFlagWhileRunning(
    val flag: MutableState<Boolean>,
) {
    suspend fun run() {
        flag.value = true
        try {
            AppState.fetchAll(silent = true)
        } finally {
            flag.value = false
        }
    }
}
