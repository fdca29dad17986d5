/*
 * Stops or cancels a scheduled recording by id as a coroutine body, and does nothing while the
 * active profile is a kids profile. The lookup and the recording, alarm, activation and schedule
 * changes run while holding the RecordingScheduler instance's lock. Cleanup then gets the found
 * recording and the tryActivate result. invoke builds a fresh instance through create for each
 * call and runs it once.
 */
package app.screens;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.playlist.AppState;
import app.playlist.Profile;
import app.playlist.QueryFilter;

public final class StopRecordingJob extends U3.i_2 implements b4.e {
    public final String recordingId;

    public StopRecordingJob(String recordingId, S3.d_2 continuation) {
        super(2, continuation);
        this.recordingId = recordingId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        RecordingScheduler recordingScheduler = RecordingScheduler.instance;
        String recordingId = this.recordingId;
        boolean kids = ((Profile) AppState.meChannelState.j.getValue()).kids;
        c4.k_2.e(recordingId, "id");
        // For a kids profile the request is silently ignored and no recording is touched.
        if (!kids) {
            Recording recording;
            N3.h_2 tryActivate;
            synchronized (recordingScheduler) {
                recording = RecordingScheduler.findRecording(recordingId);
                // An unknown id ends the job inside the lock, before any alarm or schedule is
                // changed.
                if (recording == null) {
                    return N3.p_2.a;
                }
                // Only a recording that is in progress is stopped. Any other state goes straight
                // to alarm cancellation and the schedule update.
                if (recording.state == RecordingStatus.RECORDING) {
                    RecordingScheduler.stopRecording(recordingId);
                }
                RecordingScheduler.cancelAlarmFor(recordingScheduler, recordingId);
                tryActivate = RecordingScheduler.tryActivate(recording);
                // The schedule update uses the same id as the lookup, with filter code 4.
                recordingScheduler.updateSchedules(new QueryFilter(4, recordingId));
            }
            // Cleanup runs outside the scheduler lock
            RecordingScheduler.cleanupRecording(recording, tryActivate);
        }
        return N3.p_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopRecordingJob) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new StopRecordingJob(this.recordingId, continuation);
    }
}
