/*
 * The refresh runs again whenever GameRepository.gamesState compares unequal between compositions.
 */
package app.screens

import androidx.compose.runtime.LaunchedEffect
import app.playlist.GameRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** One games refresh as a coroutine block, as the home and sports screens' effect launches it. */
class BackgroundSyncTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { app.playlist.refreshGames() }
    }
}
