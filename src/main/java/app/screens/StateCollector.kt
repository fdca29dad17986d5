/*
 * Runs CategoryLoader with the given loader on the default dispatcher and stores its result in the
 * target state.
 */
package app.screens

import I.Z_2
import I.m0_2
import kotlinx.coroutines.Dispatchers

suspend fun <T> StateCollector(
    state: m0_2<T?>,
    loader: Z_2<T>
) {
    // Load on the default dispatcher and publish the result
    val data = l4.B_2.G<T?>(Dispatchers.Default, CategoryLoader(loader, null))
    state.value = data
}
