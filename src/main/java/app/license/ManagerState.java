/*
 * Holds the suspended state of LicenseManager.keepAliveLoop: the resumed result, a step label and the
 * manager, so keepAliveLoop can continue from where it paused.
 */
package app.license;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerState extends ContinuationImpl {
    public Object result;
    public int label;
    public LicenseManager manager;

    public ManagerState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption before keepAliveLoop is re-entered with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        LicenseManager licenseManager = LicenseManager.INSTANCE;
        return licenseManager.keepAliveLoop(this);
    }
}
