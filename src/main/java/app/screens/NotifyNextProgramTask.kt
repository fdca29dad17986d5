/*
 * Warms Coil's image cache with the backdrop of the next VOD item in the list, wrapping past the
 * end. It loads that item's details through VodCache and enqueues the image without waiting for it
 * to finish.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.playlist.VodCache
import app.playlist.VodItem
import coil.Coil
import coil.request.ImageRequest

// Preloads the backdrop of the item after the featured one.
@Composable
private fun NotifyNextProgramTask(
    hasNextProgram: Boolean,
    vodItems: List<VodItem>,
    featuredIdx: I.d0_2,
    context: Context
) {
    LaunchedEffect(hasNextProgram, vodItems) {
        // The preload runs only while hasNextProgram is false; the effect restarts whenever that
        // flag or the list changes.
        if (hasNextProgram || vodItems.isEmpty()) return@LaunchedEffect
        // One past featuredIdx.j(), wrapped to the list size: with 5 items, 4 gives 0.
        val nextIdx = (featuredIdx.j() + 1) % vodItems.size
        val nextItem = vodItems.getOrNull(nextIdx) ?: return@LaunchedEffect
        // A failed detail fetch counts as having no backdrop, so nothing is loaded.
        val details = try { VodCache.fetchVodDetails(nextItem) } catch (e: Throwable) { null }
        val url = details?.backdrop?.takeIf { it.isNotBlank() } ?: return@LaunchedEffect
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(720, 405)
        .build()
        loader.enqueue(request)
    }
}
