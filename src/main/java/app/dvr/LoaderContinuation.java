/*
 * Carries fields for a suspended awaitReady call on a JobScheduler2: two b4.a_2 callbacks, the
 * resumed result and an int label.
 */
package app.dvr;

public final class LoaderContinuation extends U3.c_2 {
    public final JobScheduler2 owner;
    public b4.a_2 onDone;
    public b4.a_2 callback;
    public Object result;
    public int label;

    public LoaderContinuation(JobScheduler2 jobScheduler, U3.c_2 completion) {
        super(completion);
        this.owner = jobScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After result is stored, label's sign bit is set and awaitReady is re-entered with
        // three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(null, null, null, this);
    }
}
