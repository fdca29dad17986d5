/*
 * Looks up a VOD name for the given text on the Default dispatcher, then stores the result as the
 * produced state's value.
 */
package app.guide

import androidx.compose.runtime.ProduceStateScope
import app.epg.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StringLoader(private val text: String) {
    suspend fun run(state: ProduceStateScope<String>) {
        val vodName = withContext(Dispatchers.Default) {
            VodRepository.loadName(text)
        }
        state.value = vodName
    }
}
