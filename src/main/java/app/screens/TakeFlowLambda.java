/*
 * Suspend body that turns `items` into a sequence and maps each element through
 * `ScreenComponents.itemTransform()`. It wraps the result in a DerivedSequence with
 * `ViewLambda(0)`, then collects at most `limit` elements into a new list.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import collections.CollectionUtils2;
import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import derived.DerivedSequence;
import functions.Function2;
import sequences.SequenceOps;
import sequences.TransformedSequence;
import suspending.SuspendLambda;

import java.util.List;

public final class TakeFlowLambda extends SuspendLambda implements Function2 {
    public final List items;
    public final int limit;

    public TakeFlowLambda(List items, int limit, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run reuses the captured list and limit; the CoroutineScope argument is discarded.
        return new TakeFlowLambda(this.items, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakeFlowLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        TransformedSequence transformed = SequenceOps.transform(CollectionUtils2.asSequence(this.items), ScreenComponents.itemTransform());
        ViewLambda viewLambda = new ViewLambda(0);
        // `take` is applied after the DerivedSequence step, so `limit` counts elements produced by
        // that step, not raw entries of `items`.
        return SequenceOps.toList(SequenceOps.take(new DerivedSequence(transformed, viewLambda, 1), this.limit));
    }
}
