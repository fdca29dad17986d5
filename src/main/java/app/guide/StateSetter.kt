/*
 * Loads the game scores URL on the Default dispatcher, then publishes it, which may be null, as
 * the produced state.
 */
package app.guide

import androidx.compose.runtime.ProduceStateScope
import app.epg.GameScores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateSetter {
    suspend fun run(state: ProduceStateScope<String?>) {
        val url = withContext(Dispatchers.Default) { GameScores.loadUrl() }
        state.value = url
    }
}
