/*
 * Runs backgroundLoad on the IO dispatcher, off the caller's thread, and publishes its result as
 * the produced state's value.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun asyncValueLoader2(
    source: MutableState<Any?>, target: MutableState<Any?>, result: ProduceStateScope<Any?>,
) { result.value = withContext(Dispatchers.IO) { backgroundLoad(source, target) } }
