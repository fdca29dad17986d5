/*
 * Computes a value on the IO dispatcher and assigns it to the produce-state scope once loaded.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers

// Loads the value on the IO dispatcher and publishes it to the produced state.
private suspend fun valueUpdater(target: ProduceStateScope<Any?>) {
    val result = l4.B_2.G<Any?>(Dispatchers.IO, ItemCountCoroutine(2, null))
    target.value = result
}
