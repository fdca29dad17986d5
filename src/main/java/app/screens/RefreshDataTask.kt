/*
 * The Unit key means fetchAll(false) starts once on entry and is never restarted by recomposition.
 */
package app.screens

import androidx.compose.runtime.LaunchedEffect
import app.playlist.AppState

/**
 * Refreshes all data once; failures are ignored.
 */
@androidx.compose.runtime.Composable
private fun RefreshDataTask() {
    LaunchedEffect(Unit) {
        try {
            AppState.fetchAll(false)
        } catch (e: Throwable) {}
    }
}
