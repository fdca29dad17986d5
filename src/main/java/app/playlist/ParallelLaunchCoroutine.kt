package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicInteger

// Fetches every league's scoreboard in parallel and waits for all of them.
suspend fun CoroutineScope.parallelLaunchCoroutine(liveCount: AtomicInteger) =
    GameRepository.leagues.map { league ->
        async { l4.B_2.G<List<Game>>(kotlin.coroutines.EmptyCoroutineContext, FetchScoreboard(league, liveCount, null)) }
    }.awaitAll()
