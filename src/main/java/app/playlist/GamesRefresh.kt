/*
 * The suspend form of GameRepository.refreshGames for Kotlin callers (the Java method takes the
 * continuation as its argument).
 */
package app.playlist

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun refreshGames(): Any? = suspendCoroutineUninterceptedOrReturn { GameRepository.refreshGames(it) }
