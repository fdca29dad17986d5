/*
 * Runs the update check once when this enters composition.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.alsavia.tytv.ui.MainActivity
import app.playlist.UpdateChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
private fun InitAppStateTask(activity: MainActivity) {
    // The application context outlives the activity and is recreated only for a new activity.
    val context = remember(activity) { activity.applicationContext }
    LaunchedEffect(Unit) {
        // The check runs on IO, away from the main thread.
        withContext(Dispatchers.IO) { UpdateChecker.runUpdateCheck(true, context) }
    }
}
