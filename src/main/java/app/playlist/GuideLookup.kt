/*
 * Programmes by channel, derived from the guide refresh's matches: reset publishes each matched
 * channel's programmes under its key (which programmesFor reads) and under its name (the sports
 * rails), marks the guide loaded and rebuilds the sports rails and index.
 */
package app.playlist

class GuideLookup {
    fun reset() {
        val epg = AppState.epg.value
        val matches = AppState.epgMatches.value
        val byKey = HashMap<String, List<Program>>()
        val byName = HashMap<String, List<Program>>()
        for (c in AppState.allChannels.value) {
            val list = epg[matches[c.key] ?: continue] ?: continue
            byKey[c.key] = list
            byName[c.name] = list
        }
        AppState.programmesByChannel.value = byKey
        AppState.sportsProgrammes.value = byName
        AppState.guideReady.value = true
        // The sports rails and index follow the new programmes.
        AppState.updateSportsGuide()
    }
}
