/*
 * Stops one recording session and clears its scheduler bookkeeping. run takes the session's file
 * out of the service's pending map and stops it. If the scheduler still shows the recording as
 * RECORDING, run copies the start and end times from the file's state and clears the stop request.
 * finish then removes the id from every scheduler map under one lock.
 */
package app.dvr

import com.alsavia.tytv.dvr.RecordingService

internal class StopRecordingJob(
    private val recordingService: RecordingService,
    private val sessionId: String,
) {
    suspend fun run() {
        // Removing the entry, rather than only reading it, means a second run for the same session
        // finds null and only cleans up.
        val file = recordingService.pending.remove(sessionId)
        if (file == null) {
            // 녹화 파일이 없으면 런타임 자원(opening/connected/recordingPlaylists/recordingPaths)만 정리한다.
            finish(sessionId)
            return
        }
        recordingService.stopRecordingFile(file)

        val id = sessionId
        val progStop = file.state.value.progStop
        val progStart = file.state.value.progStart
        // This lock on the scheduler object is the same one finish uses, so the state check and
        // the update see one consistent record.
        synchronized(RecordingScheduler) {
            val history = RecordingScheduler.findRecording(id)
            if (history?.state == RecordingStatus.RECORDING) {
                RecordingScheduler.updateRecording(id) {
                    copy(startTime = progStart, endTime = progStop)
                }
                RecordingScheduler.stopRequested.remove(id)
            }
        }
        finish(sessionId)
    }

    private fun finish(sessionId: String) {
        val id = sessionId
        val history = synchronized(RecordingScheduler) {
            RecordingScheduler.opening.remove(id)
            RecordingScheduler.connected.remove(id)
            RecordingScheduler.recordingPlaylists.remove(id)
            RecordingScheduler.recordingPaths.remove(id)
            RecordingScheduler.pendingRecords.remove(id)
        }
        // A record reaches the store only if one was still pending.
        if (history != null) {
            RecordingScheduler.store.finishRecording(history)
        }
    }
}
