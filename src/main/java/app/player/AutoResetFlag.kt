/*
 * After a four-second wait, clears flagTarget unless flagSource is true by then.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun autoResetFlag(flagSource: MutableState<Boolean>, flagTarget: MutableState<Boolean>) {
    delay(4000)
    if (!flagSource.value) {
        flagTarget.value = false
    }
}
