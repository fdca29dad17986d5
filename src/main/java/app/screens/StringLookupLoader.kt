/*
 * Runs LookupHelper on the name on the Default dispatcher and assigns the result to the receiver
 * passed to load.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringLookupLoader(private val name: String) {
    suspend fun load(receiver: ProduceStateScope<Any?>) {
        val result = withContext(Dispatchers.Default) {
            LookupHelper(name)
        }
        receiver.value = result
    }
}
