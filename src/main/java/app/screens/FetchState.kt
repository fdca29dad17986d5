/*
 * Fetches details for a VOD item and stores them in resultState; if the fetch throws, the state
 * stays unchanged.
 */
package app.screens

import I.Z_2
import app.playlist.VodCache as AllSitesView
import app.playlist.VodDetails
import app.playlist.VodItem

internal class FetchState(
    private val request: VodItem,
    private val resultState: Z_2<VodDetails?>,
) {
    suspend fun run() {
        val details = AllSitesView.fetchVodDetails(request)
        resultState.setValue(details)
    }
}
