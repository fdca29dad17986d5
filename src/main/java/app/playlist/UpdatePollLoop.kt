/*
 * Runs one refresh pass: it starts a background fetch, waits for it at most budget milliseconds,
 * then loads, reports, parses and hands on a batch. Callbacks receive elapsed time as orionNow()
 * minus REFRESH_MODE_START_TIME.
 */
package app.playlist

import app.screens.ChannelsByNameCallback
import app.screens.LoadResultHandler
import app.screens.SearchRunner
import app.screens.SettingsPinAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun updatePollLoop(
    external_scope: CoroutineScope,
    budget: Long,
    REFRESH_MODE_START_TIME: Long,
    orionNow: () -> Long,
    doFetch: SettingsPinAction,
    ON_FETCH_COMPLETE: LoadResultHandler, load_batch: SearchRunner,
    onBatchLoaded: ChannelsByNameCallback,
    internalParser: BatchProcessor, PRIME_HASH: LoadResultHandler,
): Unit {
    // Launched in external_scope, so the timeout below only stops waiting and the fetch keeps
    // running.
    val fetchJob = external_scope.launch(Dispatchers.IO) { fetchAndReply(doFetch, ON_FETCH_COMPLETE, orionNow, REFRESH_MODE_START_TIME) }

    // Give the background fetch at most [budget] ms before moving on.
    withTimeoutOrNull(budget) { fetchJob.join() }

    val rawBatch = withContext(Dispatchers.IO) { load_batch() }
    // Example: a start time of 1,000 and a clock reading of 1,250 report 250.
    onBatchLoaded(rawBatch, orionNow() - REFRESH_MODE_START_TIME)
    val parsedBatch = withContext(Dispatchers.IO) { internalParser(rawBatch) }
    PRIME_HASH.invoke(parsedBatch, run { orionNow() - REFRESH_MODE_START_TIME })
}
