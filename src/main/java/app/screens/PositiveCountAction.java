/*
 * A suspend lambda that reads the count state when it runs and calls the action only if the value
 * is above zero: 1 runs it, while 0 or -1 do not.
 */
package app.screens;

import async.CoroutineScope;
import coroutines.Continuation;
import functions.Function0;
import functions.Function2;
import lambdas.SuspendLambda;
import lang.Unit;
import recomposer.MutableState;

/** runs the action when the count is above zero */
public final class PositiveCountAction extends SuspendLambda implements Function2 {
    public final Function0 action;
    public final MutableState countState;

    public PositiveCountAction(Function0 action, MutableState countState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.countState;
        return new PositiveCountAction(this.action, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create and discards the result of invokeSuspend, always
        // returning Unit.
        PositiveCountAction positiveCountAction = (PositiveCountAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        positiveCountAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows a failed result
        android.support.v4.media.session.b_2.h0(obj);
        // Read through Number, so any numeric state value works; the count is taken when the
        // lambda runs, not when it is created.
        if (((Number) this.countState.getValue()).intValue() > 0) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
