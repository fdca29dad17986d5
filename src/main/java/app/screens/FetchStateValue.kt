/*
 * Computes RecordingCounter() on the IO dispatcher and stores the result in the receiver state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

suspend fun MutableState<Any?>.fetchStateValue() {
    value = l4.B_2.G(Dispatchers.IO, RecordingCounter(2, null))
}
