/*
 * Runs TrueCoroutine(2, null) once on the default dispatcher and assigns its result to the target.
 */
package app.guide

import I.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ValueCollector(target: m0_2<Any?>) {
    val value = withContext(Dispatchers.Default) { TrueCoroutine(2, null).invokeSuspend(Unit) }
    target.value = value
}
