package app.guide

import app.epg.WeatherService

/** Requests a single forced refresh from the weather service. */
suspend fun launchRefreshRepository() {
        // Passes force = true on every call; this job adds no throttling.
        WeatherService.refreshWeather(force = true)
    }
