/*
 * Suspended-call state for ConnectionWaiter.awaitCloseOrTimeout. It keeps the waiter it belongs
 * to, the function arguments, a time value, a waiter reference, the resumed result and the step
 * label while the wait is paused.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceState extends ContinuationImpl {
    public final ConnectionWaiter owner;
    public Function2 block;
    public Function1 arg1;
    public long timeMs;
    public Function0 arg2;
    public ConnectionWaiter step;
    public Object result;
    public int label;

    public ServiceState(ConnectionWaiter waiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the three function arguments are passed as null along with this object;
        // they are not supplied again through the parameters.
        return owner.awaitCloseOrTimeout(null, null, null, this);
    }
}
