/*
 * Computes RecordingCounter() on the IO dispatcher and stores the result in the receiver state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MutableState<Any?>.fetchStateValue() {
    value = withContext(Dispatchers.IO) { RecordingCounter() }
}
