/*
 * Fetches details for the given VOD item from VodCache and writes them to the state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.VodCache
import app.playlist.VodDetails
import app.playlist.VodItem

// Loads the item's details and stores them in the state.
suspend fun stateLoader(repo: VodItem, input: MutableState<VodDetails?>) {
    val details = VodCache.fetchVodDetails(repo)
    input.value = details
}
