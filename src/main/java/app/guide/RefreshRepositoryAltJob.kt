package app.guide

import app.epg.WeatherService

/** Requests a single forced refresh from the weather service. */
suspend fun launchRefreshRepositoryAlt() {
        // Same forced refresh as launchRefreshRepository, one request per call.
        WeatherService.refreshWeather(force = true)
    }
