/*
 * The long-running effects of the scoreboard (Scoreboard.scoreboardScreen): the weather of the
 * header fetched once, the clock ticking each minute, a counter that moves the layout every minute
 * (so nothing stays burnt in), and the games polled every minute.
 */
package app.screens

import app.playlist.GameRepository
import app.playlist.refreshWeather
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Fetches the header's weather once. */
class ClockInitTask(arity: Int, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = { refreshWeather(false) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Keeps the clock's time: now, then just after each minute. */
class ClockUpdateTask(private val tick: I.e0_2, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = { MinuteTicker(false, tick) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Counts the minutes the scoreboard is up; the layout's padding follows the count. */
class PeriodicCounterTask(private val counter: I.d0_2, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        while (true) {
            delay(60_000)
            counter.setIntValue(counter.j() + 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Fetches the games now and then every minute. */
class PollingTask2(arity: Int, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        while (true) {
            suspendCoroutineUninterceptedOrReturn<Any?> { GameRepository.refreshGames(it) }
            delay(60_000)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}
