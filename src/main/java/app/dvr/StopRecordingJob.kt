/*
 * Stops one recording session and clears its scheduler bookkeeping. run takes the session's file
 * out of the service's recorder map and stops it. If the scheduler still shows the recording as
 * RECORDING, run copies the recorded duration and size from the file's state and clears the stop
 * request.
 * finish then removes the id from every scheduler map under one lock.
 */
package app.dvr

import com.alsavia.tytv.dvr.RecordingService
import com.alsavia.tytv.dvr.cancelStream

internal class StopRecordingJob(
    private val recordingService: RecordingService,
    private val sessionId: String,
) {
    suspend fun run() {
        // Removing the entry, rather than only reading it, means a second run for the same session
        // finds null and only cleans up.
        val file = recordingService.recorders.remove(sessionId)
        if (file == null) {
            // 녹화 파일이 없으면 런타임 자원(opening/connected/recorders)만 정리한다.
            finish(sessionId)
            return
        }
        cancelStream(file)

        val id = sessionId
        val durationMs = file.state.value.durationMs
        val bytes = file.state.value.bytes
        // This lock on the scheduler object is the same one finish uses, so the state check and
        // the update see one consistent record.
        synchronized(RecordingScheduler) {
            val history = RecordingScheduler.findRecording(id)
            if (history?.state == RecordingStatus.RECORDING) {
                RecordingScheduler.update(id) {
                    Recording.copy(it, null, null, null, 0L, 0L, 0L, 0L, null, durationMs, bytes, false, null, 0x7F3FFF)
                }
                RecordingScheduler.stopFlags.remove(id)
            }
        }
        finish(sessionId)
    }

    private fun finish(sessionId: String) {
        val id = sessionId
        synchronized(RecordingScheduler) {
            RecordingScheduler.opening.remove(id)
            RecordingScheduler.connected.remove(id)
            RecordingScheduler.recorders.remove(id)
        }
    }
}
