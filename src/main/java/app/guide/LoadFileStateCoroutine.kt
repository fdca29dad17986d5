package app.guide

import app.epg.VodDetails
import app.epg.VodItem
import app.epg.VodRepository
import runtime.StateProducer

// Loads the item's details and publishes them, or null when loading fails.
internal suspend fun loadFileState(
    source: VodItem,
    value: StateProducer<VodDetails?>,
) {
    val dir = VodRepository.dataDir
    // Any throwable, including cancellation or a failed cast, is published as null.
    val result = runCatching {
        VodRepository.runRead(source) as VodDetails?
    }.getOrNull()
    value.value = result
}
