/*
 * Publishes a list of game strings to a produce-state receiver, computed on the Default dispatcher
 * only when the game-finder preference is on and the selection set is non-empty.
 */
package app.screens

import app.playlist.AppState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameFinderLoader(
    private val state: MutableState<Set<String>>,
    private val games: List<Any?>
) {
    suspend fun load(receiver: ProduceStateScope<List<String>>) {
        val prefs = AppState.getStore().prefs
        // The preference counts as on when it was never stored; either guard gives an empty list
        // without switching dispatchers.
        val result = if (!prefs.getBoolean("gameFinder", true)) {
            emptyList()
        } else if (state.value.isEmpty()) {
            emptyList()
        } else {
            withContext(Dispatchers.Default) {
                collectGames(state, games)
            }
        }
        receiver.value = result
    }
}
