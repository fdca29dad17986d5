/*
 * Publishes the item's cache key as active, then loads its VOD details into Compose state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.VodCache
import app.playlist.VodDetails
import app.playlist.VodItem
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadStateTask(item: VodItem, activeState: MutableState<String?>, userCart: MutableState<VodDetails?>) {
    val reader = item.cacheKey()
    activeState.value = reader
    // Cleared before the fetch so the previous item's details are never shown during loading; a
    // failed fetch leaves it null.
    userCart.value = null
    userCart.value = runCatching { VodCache.fetchVodDetails(item) }.getOrNull()
}
