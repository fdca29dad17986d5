package app.screens

import app.playlist.refreshWeather
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Requests a single forced refresh from the weather service. */
suspend fun launchRefreshRepository() {
        // Passes force = true on every call; this job adds no throttling.
        refreshWeather(force = true)
    }

/** The weather_base and weather_loc extras' job (a forced weather refresh), as MainActivity.handleIntent launches it. */
class RefreshRepositoryJob(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchRefreshRepository()
    }
}
