package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the whole catalog, then starts the automatic refresh.
 */
val startupCoroutine: suspend CoroutineScope.() -> Unit = {
  AppState.fetchAll(true)
  AppState.startAutoRefresh()
}

/** The launchable form of [startupCoroutine] that the add-playlist job starts. */
class StartupCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupCoroutine(scope)
}
