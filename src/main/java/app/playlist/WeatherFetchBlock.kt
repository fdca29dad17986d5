/*
 * The weather fetch that WeatherRepository.refreshIfStale runs on the IO dispatcher: one fetch at a
 * time, its reading (null when none could be had) published as the current weather.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class WeatherFetchBlock(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WeatherRepository.fetchMutex.withLock {
        WeatherRepository.weatherCache.value = runCatching { WeatherRepository.fetchWeather() }.getOrNull()
    }
}

/** The suspend form of WeatherRepository.refreshIfStale for Kotlin callers (the Java method takes the continuation). */
suspend fun refreshWeather(force: Boolean): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { WeatherRepository.refreshIfStale(force, it) }
