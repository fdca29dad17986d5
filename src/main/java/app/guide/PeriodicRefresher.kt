/*
 * Requests a non-forced weather refresh immediately, then every five minutes.
 */
package app.guide

import app.epg.WeatherService

private suspend fun periodicRefresher() {
    while (true) {
        WeatherService.refreshWeather(force = false)
        kotlinx.coroutines.delay(300_000L)
    }
}
