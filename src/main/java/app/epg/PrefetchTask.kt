package app.epg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefetchTask {
    /**
     * Moves the fetch onto the IO dispatcher, off the caller's thread.
     */
    suspend operator fun invoke() {
        // Fire-and-forget background job: any failure is swallowed
        runCatching {
            withContext(Dispatchers.IO) { EventListFetch()(this) }
        }
    }
}
