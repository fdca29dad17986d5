/*
 * A suspend lambda that returns its Boolean argument unchanged. Each invoke builds a fresh
 * instance through create, so concurrent calls never share the result field.
 */
package app.screens;

import functions.Function2;

import continuation.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

public final class BooleanPassthrough extends SuspendLambda implements Function2 {
    public boolean result;

    public BooleanPassthrough(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean z = ((Boolean) obj).booleanValue();
        BooleanPassthrough booleanPassthrough = new BooleanPassthrough(2, continuation);
        booleanPassthrough.result = z;
        return booleanPassthrough;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((BooleanPassthrough) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        return Boolean.valueOf(this.result);
    }
}
