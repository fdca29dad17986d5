/*
 * Refreshes cachedMovies from a shared, mutex-guarded movie index keyed by playlist id. It
 * rebuilds the index with MemoryCache.movies only when the cache holds a different id or an empty
 * list.
 */
package app.screens

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * When a playlist id is set and [activeTab] is on, rebuilds the movie list on
 * [Dispatchers.Default] and logs how long it took.
 */
internal suspend fun CoroutineScope.updateMovieIndex(
    cachedPlaylistId: MutableState<String>,
    activeTab: MutableState<Boolean>,
    cachedMovies: MutableState<List<Movie>>
) {
    if (cachedPlaylistId.value.isBlank() || !activeTab.value) return
    val t0 = SystemClock.elapsedRealtime()
    cachedMovies.value = withContext(Dispatchers.Default) {
        val q = cachedPlaylistId.value
        // movieCacheMutex makes concurrent calls check and replace cachedMovieIndex one at a time.
        movieCacheMutex.withLock {
            // Example: with cachedMovieIndex holding "p1" and 500 movies, q "p1" reuses the list.
            // Either q "p2" or an empty cached list triggers a rebuild.
            if (
                cachedMovieIndex.first == q &&
                cachedMovieIndex.second.isNotEmpty()
            ) {
                cachedMovieIndex.second
            } else {
                val built = MemoryCache.movies(q)
                cachedMovieIndex = q to built
                built
            }
        }
    }
    // The logged time covers the lock wait, the cache check and any rebuild.
    logLoadTime(
        "movies (index update)",
        cachedPlaylistId.value,
        cachedMovies.value.size,
        SystemClock.elapsedRealtime() - t0
    )
}
