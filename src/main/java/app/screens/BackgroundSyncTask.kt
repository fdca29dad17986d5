/*
 * The refresh runs again whenever GameRepository.gamesState compares unequal between compositions.
 */
package app.screens

import androidx.compose.runtime.LaunchedEffect
import app.playlist.GameRepository

/**
 * Refreshes the games once; failures are ignored.
 */
@androidx.compose.runtime.Composable
private fun BackgroundSyncTask() {
    LaunchedEffect(GameRepository.gamesState) {
        try {
            app.playlist.refreshGames()
        } catch (e: Throwable) {}
    }
}
