/*
 * Checks every 250 ms until the channel completes or the recording stops being scheduled. It
 * returns the channel, or null.
 */
package app.dvr

import app.playlist.Channel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class RecordingPoller(
    private val channel: CompletableDeferred<Channel>,
    private val recordingId: String,
) {
    suspend fun run(): Channel? {
        while (true) {
            if (channel.isCompleted) {
                break
            }
            if (!RecordingScheduler.isScheduled(recordingId)) {
                break
            }
            delay(250)
        }
        // If both happen, the completed channel still wins.
        return if (channel.isCompleted) {
            channel.await()
        } else {
            null
        }
    }
}
