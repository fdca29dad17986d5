/*
 * Gives fire-and-forget callers a Unit entry point and discards the refresh job's changed flag.
 */
package app.playlist

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the listing refresh on the IO dispatcher; failures are swallowed.
object ListingRefreshLauncher {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { ListingRefreshJob.run() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {}
    }
}
