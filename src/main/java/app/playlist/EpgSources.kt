/*
 * Guide sources and where guide loads run: the URL a playlist's guide comes from, and the single
 * dispatcher that serialises refreshes touching the stored files.
 */
package app.playlist

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object EpgSources {
    /** The configured guide URL; a playlist URL is no guide, so none configured gives null. */
    fun resolveUrl(config: String?, playlistUrl: String): String? = config?.trim()?.takeIf { it.isNotEmpty() && it != playlistUrl }
}

object StorageDispatcher {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
