/*
 * A non-empty message is blanked after six seconds, overwriting whatever the message holds by
 * then.
 */
package app.screens

import I.Z_2
import kotlinx.coroutines.delay

class MessageClearer(
    private val message: Z_2<String>
) {
    suspend fun run() {
        if (message.value.isNotEmpty()) {
            delay(6000)
            message.value = ""
        }
    }
}
