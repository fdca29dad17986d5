/*
 * Carries fields for a suspended awaitOthers call on a JobScheduler2: a path, two b4.a_2
 * callbacks, the resumed result and an int label.
 */
package app.dvr;

public final class RecorderContinuation extends U3.c_2 {
    public final JobScheduler2 owner;
    public String path;
    public b4.a_2 onSuccess;
    public b4.a_2 onFailure;
    public Object result;
    public int label;

    public RecorderContinuation(JobScheduler2 jobScheduler, U3.c_2 completion) {
        super(completion);
        this.owner = jobScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set, then awaitOthers is re-entered with null arguments and
        // this object last, and its value is returned unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitOthers(null, null, null, null, null, this);
    }
}
