/*
 * Runs PlaybackStats with the context on the IO dispatcher, suspending until it returns.
 */
package app.screens

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Run the background task on the IO dispatcher
suspend fun BackgroundLauncher(ctx: Context) {
    withContext(Dispatchers.IO) {
        PlaybackStats(ctx)
    }
}
