/*
 * Coroutine body that reads the list currently held in channelsState and returns what
 * UtilsKt.eachCount gives for a ListSequence made from it. create builds a fresh instance bound to
 * the same state for each run, and invoke starts that instance with Unit as its first result.
 */
package app.guide;

import app.media.UtilsKt;
import core.Unit;
import coroutines.Continuation;
import functions.ComposeLambda;
import runtime.ListSequence;
import runtime.MutableState;
import scopes.CoroutineScope;
import suspending.SuspendLambda;

import java.util.List;

public final class ChannelsFlowCollector extends SuspendLambda implements ComposeLambda {
    public final MutableState channelsState;

    public ChannelsFlowCollector(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.channelsState = mutableState;
    }

    @Override
    public final Continuation create(
            Object value, Continuation continuation) {
        return new ChannelsFlowCollector(this.channelsState, continuation);
    }

    @Override
    public final Object invoke(
            Object scope, Object continuation) {
        return ((ChannelsFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        // The state is read once when the body runs, so later changes to it do not alter this
        // result.
        List value = (List) this.channelsState.getValue();
        return UtilsKt.eachCount(new ListSequence(2, value));
    }
}
