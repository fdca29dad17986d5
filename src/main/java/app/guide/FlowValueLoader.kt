/*
 * Computes ChannelsFlowCollector's result from the source on the default dispatcher, then assigns
 * it to the target.
 */
package app.guide

import I.Z_2
import I.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FlowValueLoader(source: Z_2<Any?>, target: m0_2<Any?>) {
    val value = withContext(Dispatchers.Default) { ChannelsFlowCollector(source) }
    target.value = value
}
