package app.guide

import androidx.compose.runtime.MutableState
import app.epg.VodDetails
import app.epg.VodItem
import app.epg.VodRepository

// Loads the item's details and stores them in the state.
internal suspend fun loadFileValue(
    source: VodItem,
    outState: MutableState<VodDetails?>,
) {
    val dir = VodRepository.dataDir
    // Unlike loadFileState, a failure or failed cast propagates and leaves outState unchanged.
    val result = VodRepository.runRead(source) as VodDetails?
    outState.value = result
}
