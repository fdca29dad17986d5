/*
 * Coroutine body that asks the app state to refresh and returns Unit. Invoking it builds a fresh
 * instance through create and runs its body straight away on the calling thread.
 */
package app.playlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each call gets a new instance bound to the continuation.
        return new RefreshLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshLambda refreshLambda = (RefreshLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so a refresh is never requested
        // after an error.
        ResultKt.throwOnFailure(result);
        AppState.requestRefresh();
        return Unit.INSTANCE;
    }
}
