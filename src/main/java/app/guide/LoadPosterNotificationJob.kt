/*
 * Fetches info for the item after the current index from VodRepository and queues its backdrop for
 * prefetch through Coil's image loader.
 */
package app.guide

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.epg.VodItem
import app.epg.VodRepository
import coil.imageLoader
import coil.request.ImageRequest

/** Prefetches the backdrop image of the next item at 960x540. */
suspend fun launchLoadPosterNotification(items: List<VodItem>, index: MutableIntState, appContext: Context) {
        // The index wraps around: index 4 with 5 items gives 0, so the first item follows the
        // last.
        val i = (index.intValue + 1) % items.size
        val it = items.getOrNull(i) ?: return
        val info = try {
            VodRepository.getItemInfo(it)
        } catch (_: Throwable) {
            null
        }
        // A failed lookup or a blank or missing backdrop ends the job with nothing queued.
        val url = info?.backdrop?.takeUnless(String::isBlank) ?: return
        appContext.imageLoader.enqueue(
            ImageRequest.Builder(appContext)
                .data(url)
                .size(960, 540)
                .build()
        )
    }
