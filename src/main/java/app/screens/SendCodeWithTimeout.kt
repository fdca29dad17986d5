/*
 * Runs a debounced, staged search for the text in emailText and writes the results into three
 * result lists. Each of the three flags is set to true once its part has been applied. After a 150
 * ms pause, it builds lambdas that start the two searches as async jobs. It also builds apply
 * callbacks that write results only while the query is unchanged. It then passes these, with a
 * start time and 300 ms, to runSearchStages inside a child coroutineScope. The search screen
 * (ScreenActions.SearchContent) runs it for its query: the movies, the series in time, and the
 * series that came late.
 */
package app.screens

import android.os.SystemClock
import app.playlist.ItemKind
import app.playlist.VodCache
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.sendCodeWithTimeout(
    emailText: MutableState<String>,
    sendMagicLinkResult: MutableState<List<Any>>,
    resendLinkResult: MutableState<List<Any>>,
    verifyCodeResult: MutableState<List<Any>>,
    sendMagicLinkLoading: MutableState<Boolean>,
    resendLinkLoading: MutableState<Boolean>,
    verifyCodeLoading: MutableState<Boolean>
) {
    // A blank query clears every result list and marks all of them as done.
    if (emailText.value.isBlank()) {
        sendMagicLinkResult.value = emptyList()
        resendLinkResult.value = emptyList()
        verifyCodeResult.value = emptyList()
        sendMagicLinkLoading.value = true
        resendLinkLoading.value = true
        verifyCodeLoading.value = true
        return
    }
    // False marks each part as not yet done; the apply callbacks below flip them back to true.
    sendMagicLinkLoading.value = false
    resendLinkLoading.value = false
    verifyCodeLoading.value = false
    delay(150)
    // Captured so the search lambdas start their async jobs in this outer scope, not in the
    // coroutineScope block below.
    val scope = this
    val currentQuery: () -> String = { emailText.value }
    val searchMovies: () -> Deferred<List<Any>> = { scope.async { findMovies(emailText.value) } }
    val searchSeries: () -> Deferred<List<Any>> = { scope.async { findSeries(emailText.value) } }
    // Each callback gets the query its results belong to and drops them if emailText has changed
    // since, so results for an old query never overwrite newer ones.
    val applyThird: (String, List<Any>) -> Unit = { forQuery, results ->
        if (forQuery == emailText.value) {
            verifyCodeResult.value = results
            sendMagicLinkLoading.value = true
        }
    }
    val applyFirstTwo: (String, List<Any>, List<Any>) -> Unit = { forQuery, first, second ->
        if (forQuery == emailText.value) {
            sendMagicLinkResult.value = first
            resendLinkResult.value = second
            resendLinkLoading.value = true
            verifyCodeLoading.value = true
        }
    }
    val applyFirst: (String, List<Any>) -> Unit = { forQuery, results ->
        if (forQuery == emailText.value) {
            sendMagicLinkResult.value = results
            verifyCodeLoading.value = true
        }
    }
    val clock: () -> Long = { SystemClock.elapsedRealtime() }
    val startedAt = clock()
    // Suspends until runSearchStages and anything it launches in this block finish.
    coroutineScope {
        runSearchStages(
            300L,
            applyFirstTwo,
            clock,
            startedAt,
            applyFirst,
            currentQuery,
            applyThird,
            searchMovies,
            searchSeries,
        )
    }
}

/** The movies whose name holds the query. */
internal fun findMovies(query: String): List<Any> = VodCache.searchItems(60, ItemKind.MOVIE, query)

/** The series whose name holds the query. */
internal fun findSeries(query: String): List<Any> = VodCache.searchItems(60, ItemKind.SERIES, query)

/**
 * Starts both searches for the query; when the series are ready within timeoutMs of startedAt, both
 * lists go out together (applyFirstTwo), else the movies go out first (applyFirst) and the series
 * when they come (applyThird).
 */
internal suspend fun runSearchStages(
    timeoutMs: Long,
    applyFirstTwo: (String, List<Any>, List<Any>) -> Unit,
    clock: () -> Long,
    startedAt: Long,
    applyFirst: (String, List<Any>) -> Unit,
    currentQuery: () -> String,
    applyThird: (String, List<Any>) -> Unit,
    searchMovies: () -> Deferred<List<Any>>,
    searchSeries: () -> Deferred<List<Any>>,
) {
    val query = currentQuery()
    val movies = searchMovies()
    val series = searchSeries()
    val found = movies.await()
    val left = timeoutMs - (clock() - startedAt)
    val seriesInTime = if (left > 0) kotlinx.coroutines.withTimeoutOrNull(left) { series.await() } else null
    if (seriesInTime != null) {
        applyFirstTwo(query, found, seriesInTime)
    } else {
        applyFirst(query, found)
        applyThird(query, series.await())
    }
}

/** The staged search as the search screen launches it for its query: the effect's scope is the receiver. */
class SendCodeWithTimeout(
    private val query: I.Z_2<String>, private val movies: I.Z_2<List<Any>>, private val series: I.Z_2<List<Any>>,
    private val lateSeries: I.Z_2<List<Any>>, private val lateSeriesDone: I.Z_2<Boolean>, private val seriesDone: I.Z_2<Boolean>,
    private val moviesDone: I.Z_2<Boolean>, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = (receiver as CoroutineScope).sendCodeWithTimeout(
        query as MutableState<String>, movies as MutableState<List<Any>>, series as MutableState<List<Any>>,
        lateSeries as MutableState<List<Any>>, lateSeriesDone as MutableState<Boolean>, seriesDone as MutableState<Boolean>,
        moviesDone as MutableState<Boolean>)
}
