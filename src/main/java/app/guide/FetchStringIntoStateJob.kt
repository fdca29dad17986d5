/*
 * Reads the listing cache on the IO dispatcher and stores the returned string in the given state.
 */
package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchStringIntoStateJob(targetState: MutableState<String>) {
                targetState.value = withContext(Dispatchers.IO) {
                    loadListingCache()
                }
            }
