/*
 * Loads a schedule row on the Default dispatcher and writes it to active only when it is non-null
 * and differs from the current value.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.LicenseManager
import app.playlist.ScheduleRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshState(active: MutableState<ScheduleRow?>) {
        val a = withContext(Dispatchers.Default) { LicenseManager.LoadScheduleRow() }
        if (a != null && a != active.value) active.value = a
}
