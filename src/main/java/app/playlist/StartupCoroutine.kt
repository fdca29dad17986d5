package app.playlist

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the whole catalog, then starts the automatic refresh.
 */
val startupCoroutine: suspend CoroutineScope.() -> Unit = {
  Catalog.fetchAll(true)
  Catalog.startAutoRefresh()
}
