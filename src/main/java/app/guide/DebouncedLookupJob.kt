/*
 * Debounces a guide lookup, then loads results on the Default dispatcher and stores them in state.
 */
package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun debouncedLookupJob(state: MutableState<Any?>, inputState: MutableState<String>, repository: Any?, items: List<Any?>) {
                // Empty input skips the 300 ms wait, so clearing the field updates results at
                // once.
                delay(if (inputState.value.isEmpty()) 0L else 300L)
                state.value = withContext(Dispatchers.Default) {
                    loadGuidesTask(repository, inputState, items)
                }
            }
