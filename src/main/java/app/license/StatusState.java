/*
 * Suspended-call state for LicenseManager.startDvrUpgrade. It holds the manager it was created
 * for, a second manager reference, a DvrPurchase and the step label across the pause.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusState extends ContinuationImpl {
    public final LicenseManager outerManager;
    public LicenseManager manager;
    public UpgradeResult state;
    public Object result;
    public int label;

    public StatusState(LicenseManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.outerManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters startDvrUpgrade on outerManager with 0L and this object, once the sign bit
        // marks a resumption.
        return outerManager.startDvrUpgrade(0L, this);
    }
}
