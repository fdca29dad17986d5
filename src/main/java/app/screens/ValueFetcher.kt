/*
 * This runs EpgResult on the default dispatcher with no initial delay and stores its result in
 * holder once it returns.
 */
package app.screens

import I.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueFetcher(
    private val holder: m0_2
) {
    suspend fun run() {
            val loaded =
                withContext(Dispatchers.Default) { EpgResult().invoke() }
            holder.value = loaded
    }
}
