/*
 * Refreshes games once through GameRepository, ignoring anything the refresh throws.
 */
package app.screens

import app.playlist.GameRepository
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.refreshTask() {
    runCatching { GameRepository.refreshGames() }
}
