package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Debounces the query, loads the results and, for a non-blank query, the matches.
private suspend fun loadList(
    s: MutableState<String>,
    m: MutableState<List<Any>>,
    r: MutableState<List<Any?>>,
) {
    // Cancelling within these 250 ms skips both loads.
    delay(250)
    m.value = withContext(Dispatchers.Default, SearchResultsLambda(s, null))
    // A blank query still loads results but empties the matches.
    if (s.value.isBlank()) r.value = emptyList()
    else r.value = withContext(Dispatchers.Default, SearchMatchesLambda(s, null))
}
