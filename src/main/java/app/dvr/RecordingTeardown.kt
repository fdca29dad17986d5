/*
 * Runs one recording from start to cleanup. A failure other than cancellation is logged and marked
 * on the record. Whatever happens, StopRecordingJob runs under NonCancellable, and the id is then
 * dropped from the job and active maps. When no jobs remain, the locks are released and the service
 * stops itself.
 */
package app.dvr

import com.alsavia.tytv.dvr.RecordingService
import com.alsavia.tytv.dvr.startRecording
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

internal class RecordingTeardown(
    private val recordingService: RecordingService,
    private val recordingId: String,
) {
    suspend fun run() {
        try {
            recordingService.startRecording(recordingId)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it is not logged as an error, and the finally block
            // still runs.
            throw error
        } catch (error: Throwable) {
            RecordingScheduler.log("recording $recordingId stopped by ${error.javaClass.simpleName}")
            // runCatching keeps an error in the bookkeeping from skipping the cleanup below. A
            // record already RECORDING ends as PARTIAL, otherwise as FAILED.
            runCatching {
                val history = RecordingScheduler.findRecording(recordingId)
                RecordingScheduler.finish(
                    recordingId,
                    "E-REC-08",
                    if (history?.state == RecordingStatus.RECORDING) RecordingStatus.PARTIAL else RecordingStatus.FAILED,
                )
            }
        } finally {
            withContext(NonCancellable) {
                StopRecordingJob(recordingService, recordingId).run()
            }
            recordingService.jobs.remove(recordingId)
            RecordingService.active.remove(recordingId)
            if (recordingService.jobs.isEmpty()) {
                recordingService.releaseLocks()
                recordingService.stopForegroundAndSelf()
            }
        }
    }
}
