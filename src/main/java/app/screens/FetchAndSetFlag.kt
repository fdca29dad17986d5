/*
 * Publishes the favorite ids (AppState.favoriteKeys) into a produceState holder, computing them on
 * Dispatchers.Default rather than the main thread.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the favorite ids on [Dispatchers.Default] and publishes them as this state's value. */
internal suspend fun ProduceStateScope<Set<String>>.fetchAndSetFlag() {
    value = withContext(Dispatchers.Default) { app.playlist.AppState.favoriteKeys.value }
}
