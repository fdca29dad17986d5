/*
 * A recording row's Play (mode 1) or Watch (mode 0) card: hands the recording to the screen's
 * play callback.
 */
package app.screens;

import app.dvr.Recording;

public final class RecordingCallback implements b4.a_2 {
    public final b4.c_2 onPlay;
    public final Recording recording;
    public final int mode;

    public RecordingCallback(b4.c_2 onPlay, Recording recording, int mode) {
        this.onPlay = onPlay;
        this.recording = recording;
        this.mode = mode;
    }

    @Override
    public Object a() {
        onPlay.b(recording);
        return N3.p_2.a;
    }
}
