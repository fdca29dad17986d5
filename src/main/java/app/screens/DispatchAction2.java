/*
 * Runs one of two recording commands against the target's id when a() is called, and returns
 * N3.p_2.a either way.
 */
package app.screens;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;

public final class DispatchAction2 implements b4.a_2 {
    public final int mode;
    public final Recording target;

    public DispatchAction2(Recording recording, int mode) {
        this.mode = mode;
        this.target = recording;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        // Mode 0 stops the recording through the static call; every other mode value cancels it
        // through the shared instance.
        switch (mode) {
            case 0:
                RecordingScheduler scheduler = RecordingScheduler.instance;
                RecordingScheduler.stopRecording(target.id);
                return unit;
            default:
                RecordingScheduler.instance.cancelRecording(target.id);
                return unit;
        }
    }
}
