/*
 * Holds resume state for owner.updateChannel and re-enters that call when resumed.
 */
package app.playlist;

public final class SuspendContinuation3 extends U3.c_2 {
    public Object result;
    public int label;
    public final AppState owner;

    public SuspendContinuation3(AppState owner, U3.c_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.updateChannel(null, this);
        // The COROUTINE_SUSPENDED marker passes through unchanged; any other outcome is wrapped in
        // N3.k_2.
        return outcome == T3.a_2.COROUTINE_SUSPENDED ? outcome : new N3.k_2(outcome);
    }
}
