/*
 * Effect that moves focus to a requester once it runs. With a focused state (CommonKt.focusTracker)
 * nothing is done while that state already holds true. A requester not yet attached is skipped.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FocusRequestEffect extends SuspendLambda implements b4.e {
    public final I.Z_2 focused;
    public final Z.o_2 requester;

    public FocusRequestEffect(Z.o_2 requester, Continuation continuation) {
        this(null, requester, continuation);
    }

    public FocusRequestEffect(I.Z_2 focused, Z.o_2 requester, Continuation continuation) {
        super(2, continuation);
        this.focused = focused;
        this.requester = requester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect(focused, requester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (focused == null || !CommonKt.readBoolean(focused)) {
            CommonKt.runsSuccessfully(requester);
        }
        return Unit.INSTANCE;
    }
}
