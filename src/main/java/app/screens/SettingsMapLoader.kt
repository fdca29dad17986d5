/*
 * Puts a string map into a produce-state receiver: an empty map when the enabled flag is off,
 * otherwise the result of collecting from the source state on the IO dispatcher.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsMapLoader(
    private val enabledFlag: MutableState<Boolean>,
    private val sourceFlow: MutableState<Map<String, String>>
) {
    suspend fun load(receiver: ProduceStateScope<Map<String, String>>) {
        val result = if (!enabledFlag.value) {
            emptyMap()
        } else {
            withContext(Dispatchers.IO) {
                ListLoader(sourceFlow).collect()
            }
        }
        receiver.value = result
    }
}
