/*
 * Runs its whole body in a single step. invoke builds a fresh instance through create and calls
 * invokeSuspend on it directly, which reads loading once and only then may replace the value in
 * screen.
 */
package app.guide;

import I.MutableState;
import K3.Unit;
import O3.Continuation;
import Q3.SuspendLambda;
import X3.Function2;
import h4.CoroutineScope;

/** Switches to the profile picker once loading is no longer running. */
public final class ScreenResetCoroutine extends SuspendLambda implements Function2 {
    public final MutableState loading;
    public final MutableState screen;

    public ScreenResetCoroutine(MutableState loading, MutableState screen, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new instance carrying the same two states with the supplied
        // continuation.
        return new ScreenResetCoroutine(this.loading, this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScreenResetCoroutine coroutine = (ScreenResetCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it finishes within this call and invoke returns
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        // loading must hold a non-null Boolean, since unboxing a null here throws. While it holds
        // true, screen is left untouched.
        if (!(Boolean) this.loading.getValue()) {
            ProfilePickerScreen picker = ProfilePickerScreen.instance;
            this.screen.setValue(picker);
        }
        return Unit.INSTANCE;
    }
}
