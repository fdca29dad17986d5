/*
 * Empties a non-empty text value after six seconds; an empty one returns at once.
 */
package app.guide

import I.Z_2
import kotlinx.coroutines.delay

private suspend fun ClearAfterDelay(text: Z_2<String>) {
    if (text.value.length > 0) { delay(6000); text.value = "" }
}
