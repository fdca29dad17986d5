/*
 * Suspended-call state for LicenseManager.validateIfDue, tied to one manager; it keeps the resumed
 * result, a step label and a time value across the pause.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiryState extends ContinuationImpl {
    public final LicenseManager manager;
    public long timeMs;
    public Object result;
    public int label;

    public ExpiryState(LicenseManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling validateIfDue again with 0L and this object, after flagging the
        // label's sign bit.
        return manager.validateIfDue(0L, this);
    }
}
