/*
 * Acts as a one-argument callback that maps a Recording to a copy of
 * RecordingScheduler.finishRecording's result, with this instance's fromMs and toMs written into
 * the copy.
 */
package app.dvr;

import b4.c_2;

import c4.k_2;

public final class TimestampUpdate implements c_2 {
    public final long fromMs;
    public final long toMs;

    public TimestampUpdate(long fromMs, long toMs) {
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final Object b(Object p0) {
        Recording rec = (Recording) p0;
        k_2.e(rec, "it");
        RecordingScheduler scheduler = RecordingScheduler.instance;
        return Recording.copy(RecordingScheduler.finishRecording(rec), null, null, null, 0L, 0L, 0L, 0L, null, this.fromMs, this.toMs, false, null, 8339455);
    }
}
