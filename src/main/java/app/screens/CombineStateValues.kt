/*
 * Runs BigGamesLoader2 with both source states on the IO dispatcher. The result is written to the
 * receiver state after returning to the caller's context.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

suspend fun MutableState<Any?>.combineStateValues(
    firstSource: MutableState<Any?>,
    secondSource: MutableState<Any?>
) {
    value = l4.B_2.G(Dispatchers.IO, BigGamesLoader2(firstSource, secondSource, null))
}
