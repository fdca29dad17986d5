package app.screens

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search screen's staged movie and series search (runSearchStages): both lists at once when the series come in time, else the movies first. */
class SearchStagesTest {
    private fun stages(seriesAfter: Long): List<String> = runBlocking {
        val applied = mutableListOf<String>()
        runSearchStages(300L, { q, m, s -> applied.add("both $q $m $s") }, { System.currentTimeMillis() }, System.currentTimeMillis(),
            { q, m -> applied.add("first $q $m") }, { "news" }, { q, s -> applied.add("late $q $s") },
            { CompletableDeferred<List<Any>>(listOf("Reel")) }, { async { delay(seriesAfter); listOf<Any>("Desk") } })
        applied
    }

    @Test
    fun seriesInTimeGoOutWithTheMoviesAndLateOnesAfterThem() {
        assertEquals(listOf("both news [Reel] [Desk]"), stages(10))
        assertEquals(listOf("first news [Reel]", "late news [Desk]"), stages(600))
    }
}
