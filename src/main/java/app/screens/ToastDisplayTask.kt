/*
 * Shows the message in s as a long toast, then after 300 ms clears SourceChecker.progressFlow if
 * it still holds that same message.
 */
package app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dvr.SourceChecker
import kotlinx.coroutines.delay

internal suspend fun displayToast(s: MutableState<String?>, ctx: Context) {
    val msg = s.value ?: return
    Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
    delay(300)
    val f = SourceChecker.progressFlow
    if (f.value == msg) f.value = null
}
