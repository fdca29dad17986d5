/*
 * Fetches a value on the IO dispatcher and publishes it through the produce-state scope.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers

// Loads the value on the IO dispatcher and publishes it to the produced state.
private suspend fun valueFetcher2(holder: ProduceStateScope<Any?>) {
    val client = l4.B_2.G<Any?>(Dispatchers.IO, ValueFetch(2, null))
    holder.value = client
}
