/*
 * Fills a produceState holder with the favorite ids from AppState.favoriteKeys, computed on a background
 * dispatcher instead of the main thread.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import app.playlist.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the favorite ids on [Dispatchers.Default] and publishes them as this state's value. */
internal suspend fun ProduceStateScope<Set<String>>.fetchAndSetState() {
    value = withContext(Dispatchers.Default) { AppState.favoriteKeys.value }
}
