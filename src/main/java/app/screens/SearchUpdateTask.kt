/*
 * Searches for the current query on the IO dispatcher and publishes the results, keeping the
 * loading flag true while the search runs. A blank query clears the results and loading at once.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.ItemKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun searchUpdateTask(query: MutableState<String>, repo: ItemKind, results: MutableState<List<Any>>, loading: MutableState<Boolean>) {
    if (query.value.isBlank()) { results.value = emptyList(); loading.value = false; return }
    loading.value = true
    delay(300)
    results.value = withContext(Dispatchers.IO) {
        // query.value is read only after the 300 ms wait, so the text as edited during the wait is
        // what gets searched.
        repo.searchTask(query.value)
    }
    loading.value = false
}

/** The effect MediaScreens.VodSearchPanel launches with its states, again for each edit of the query. */
internal class SearchUpdate(
    private val query: MutableState<String>, private val repo: ItemKind,
    private val results: MutableState<List<Any>>, private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchUpdateTask(query, repo, results, loading)
}
