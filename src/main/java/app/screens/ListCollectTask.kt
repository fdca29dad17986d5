/*
 * Syncs favorite lists on the IO dispatcher and writes the result into the produceState scope, so
 * composables reading that state recompose with the new lists.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import app.playlist.AppState
import app.playlist.FavList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listCollectTask(ft: List<Any?>, out: ProduceStateScope<List<FavList>?>) {
                out.value = withContext(Dispatchers.IO) {
                    AppState.instance.syncFavoriteLists(ft)
                }
}
