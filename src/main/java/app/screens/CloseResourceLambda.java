/*
 * Coroutine body, run as a one-argument suspend function, that requests focus on the captured
 * FocusRequester. `invoke` builds a fresh instance through `create` with the given continuation
 * and runs its body once with Unit. Any throwable from `requestFocus` is caught and passed to
 * `b_2.I`, and Unit is returned either way.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import continuations.Continuation;
import core.Unit;
import focus.FocusRequester;
import functions.Function1;
import suspending.SuspendLambda;

public final class CloseResourceLambda extends SuspendLambda implements Function1 {
    public final FocusRequester resource;

    public CloseResourceLambda(FocusRequester resource, Continuation continuation) {
        super(1, continuation);
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseResourceLambda lambda = (CloseResourceLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CloseResourceLambda(this.resource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        FocusRequester resource = this.resource;
        try {
            resource.requestFocus();
        } catch (Throwable th) {
            b_2.I(th);
        }
        return Unit.INSTANCE;
    }
}
