/*
 * Coroutine body for the player's record key on a recording entry: a stop action (app.player's
 * StopAction) ends the running recording, any other action cancels the scheduled one.
 */
package app.screens;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.player.StopAction;

public final class StopRecordingJob2 extends U3.i_2 implements b4.e {
    public final Object action;
    public final Recording recording;

    public StopRecordingJob2(Object action, Recording recording, S3.d_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.recording = recording;
    }

    @Override
    public final S3.d_2 create(Object object, S3.d_2 continuation) {
        return new StopRecordingJob2(action, recording, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StopRecordingJob2) create((l4.z_2) object, (S3.d_2) object2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.h0(object);
        if (action instanceof StopAction) {
            RecordingScheduler.stopRecording(recording.id);
        } else {
            RecordingScheduler.instance.cancelRecording(recording.id);
        }
        return N3.p_2.a;
    }
}
