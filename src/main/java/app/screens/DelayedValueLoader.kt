/*
 * After a 500 ms delay, builds a HelperValue on the Default dispatcher and publishes it to the
 * receiver given at construction.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedValueLoader(
    private val receiver: ProduceStateScope<Any?>
) {
    suspend fun load() {
        delay(500)
        val result = withContext(Dispatchers.Default) {
            HelperValue()
        }
        receiver.value = result
    }
}
