/*
 * A coroutine body that clamps a shared index against a list. When it runs, it compares
 * indexState.j() with the list size and calls indexState.k(0) only if the index is at or beyond
 * the end. invoke builds a fresh copy through create and runs invokeSuspend once; the body never
 * suspends.
 */
package app.screens;

import S3.Continuation;
import U3.SuspendLambda;
import b4.Function2;
import java.util.List;
import l4.CoroutineScope;
import N3.Unit;

/** Resets the index state to 0 once it points past the end of the list. */
public final class ResetIndexSuspend extends SuspendLambda implements Function2 {
    public final List items;
    public final I.d0_2 indexState;

    public ResetIndexSuspend(List items, I.d0_2 mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.indexState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetIndexSuspend(this.items, this.indexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; the new instance keeps the same list and
        // indexState as this one.
        return ((ResetIndexSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure.
        android.support.v4.media.session.b_2.h0(obj);
        // With 3 items, a value of 3 or 5 from j() triggers k(0), while 2 does not. With an empty
        // list, every value of 0 or more triggers k(0).
        if (this.indexState.j() >= this.items.size()) {
            this.indexState.k(0);
        }
        return Unit.a;
    }
}
