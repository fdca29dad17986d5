/*
 * Coroutine body that runs onVisible once, and only if visibleState holds true at the moment the
 * body executes; false ends it with no effect.
 */
package app.screens;

public final class ConditionalActionCoroutine extends coroutines.SuspendLambda implements functions.Function2 {
    public final functions.Function0 $onVisible;
    public final runtime.MutableValue $visibleState;

    public ConditionalActionCoroutine(functions.Function0 onVisible, runtime.MutableValue visibleState, continuation.Continuation completion) {
        super(2, completion);
        this.$onVisible = onVisible;
        this.$visibleState = visibleState;
    }

    @Override
    public final continuation.Continuation create(Object value, continuation.Continuation completion) {
        runtime.MutableValue visibleState = this.$visibleState;
        return new ConditionalActionCoroutine(this.$onVisible, visibleState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // invoke builds that instance and runs its body directly, returning Unit without
        // suspending.
        ConditionalActionCoroutine coroutine = (ConditionalActionCoroutine) this.create((scope.CoroutineScope) coroutineScope, (continuation.Continuation) completion);
        base.Unit unit = base.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        // The value is unboxed, so visibleState must hold a non-null Boolean.
        if ((Boolean) this.$visibleState.getValue()) {
            this.$onVisible.invoke();
        }

        return base.Unit.INSTANCE;
    }
}
