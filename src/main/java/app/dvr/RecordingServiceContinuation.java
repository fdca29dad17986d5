/*
 * Carries RecordingService.startRecording across its pauses by holding the service and the public slots
 * that startRecording can fill between calls. Resuming stores the outcome in result and calls it
 * again, passing this same object.
 */
package app.dvr;

import com.alsavia.tytv.dvr.RecordingService;
import com.alsavia.tytv.dvr.RecordingServiceKt;

import java.io.Serializable;

/** Suspension state for RecordingService.startRecording. */
public final class RecordingServiceContinuation extends U3.c_2 {

    public Object flag;

    public Serializable flow;

    public Object nextEpisode;

    public Object spill1;

    public Object spill2;

    public Object spill3;

    public Object spill4;

    public Object spill5;

    public Object spill6;

    public int intSpill1;

    public int intSpill2;

    public int intSpill3;

    public String name;

    public boolean booleanSpill;

    public int intSpill4;

    public long longSpill;

    public Object result;

    public int stateBits;

    public final RecordingService service;

    public RecordingServiceContinuation(RecordingService service, U3.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit is set on top of whatever stateBits already holds and is not cleared here,
        // so the lower bits survive each resume.
        this.stateBits |= Integer.MIN_VALUE;
        return RecordingServiceKt.startRecording(this.service, null, this);
    }
}
