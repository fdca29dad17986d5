/*
 * After waiting 2.5 seconds, this starts the VodCache refresh once.
 */
package app.screens

import app.playlist.VodCache
import kotlinx.coroutines.delay

class DelayedActionRunner {
    suspend fun run() {
        delay(2500)
        VodCache.startRefresh()
    }
}
