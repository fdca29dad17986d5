/*
 * A non-empty message is blanked after nine seconds; an empty one is left alone with no wait.
 */
package app.screens

import I.Z_2
import kotlinx.coroutines.delay

class LongMessageClearer(
    private val message: Z_2<String>
) {
    suspend fun run() {
        if (message.value.isNotEmpty()) {
            delay(9000)
            message.value = ""
        }
    }
}
