/*
 * Starts one LeagueFetch per league as async children of the given scope, all sharing one counter,
 * and returns their results in league order.
 */
package app.epg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicInteger

class ParallelFetchAll(private val counter: AtomicInteger) {
    suspend operator fun invoke(scope: CoroutineScope) =
        GameScores.leagues.map { league ->
            scope.async {
                LeagueFetch(league, counter)(this)
            }
        }.awaitAll()
}
