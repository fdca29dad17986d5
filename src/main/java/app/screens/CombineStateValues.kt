/*
 * Runs BigGamesLoader2 with both source states on the IO dispatcher. The result is written to the
 * receiver state after returning to the caller's context. browseScreen produces its live games so.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

suspend fun MutableState<Any?>.combineStateValues(
    firstSource: MutableState<Any?>,
    secondSource: MutableState<Any?>
) {
    value = l4.B_2.G(Dispatchers.IO, BigGamesLoader2(firstSource, secondSource, null))
}

/** The live games as browseScreen produces them: the produced state is the receiver. */
class CombineStateValues(private val firstSource: I.Z_2<*>, private val secondSource: I.Z_2<*>, completion: Continuation<*>?) :
    b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) =
        (receiver as MutableState<Any?>).combineStateValues(firstSource as MutableState<Any?>, secondSource as MutableState<Any?>)
}

/** The sports tab's rows as sportsRow produces them: SportsRowsLoader on IO, written to the produced state. */
class SportsRowsState(private val games: List<*>, private val index: I.Z_2<*>, private val teams: I.Z_2<*>) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        (receiver as MutableState<Any?>).value = l4.B_2.G(Dispatchers.IO, SportsRowsLoader(games, index, teams, null))
    }
}

/**
 * The Theater home's big games as BigGamesLoader lists them (a game and its channel), on IO; the Big games row (CardGroupLambda
 * kind 0) shows each game's channel with the programme on it now, so those pairs are written to the produced state.
 */
class BigGamesState(private val games: I.Z_2<*>, private val teams: I.Z_2<*>) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        val found = l4.B_2.G(Dispatchers.IO, BigGamesLoader(games, teams, null)) as List<N3.h_2>
        val now = System.currentTimeMillis()
        (receiver as MutableState<Any?>).value = found.mapNotNull { game ->
            (game.k as app.playlist.Channel?)?.let { channel -> app.playlist.AppState.programAt(channel, now).j?.let { N3.h_2(channel, it) } }
        }
    }
}
