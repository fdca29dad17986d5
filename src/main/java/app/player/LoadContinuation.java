/*
 * Stores the incoming result when invokeSuspend runs and sets the sign bit of stateFlags with
 * Integer.MIN_VALUE. It then re-enters HlsLiveRecorder.runDownloadLoop with the outer recorder,
 * three nulls and itself as the last argument.
 */
package app.player;

public final class LoadContinuation extends Q3.c_2 {

    public HlsLiveRecorder recorder;

    public X3.a_2 callback;

    public String source;

    public String target;

    public Y3.u_2 ref;

    public long timestamp;

    public Object result;

    public int stateFlags;

    public final HlsLiveRecorder outer;

    public LoadContinuation(HlsLiveRecorder hlsLiveRecorder, Q3.c_2 completion) {
        super(completion);
        this.outer = hlsLiveRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return HlsLiveRecorder.runDownloadLoop(this.outer, null, null, null, this);
    }
}
