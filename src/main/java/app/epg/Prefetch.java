/*
 * Coroutine body that forces ChannelRepository's HTTP client to be built and drops any error from
 * doing so, completing with Unit either way.
 */
package app.epg;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Prefetch extends SuspendLambda implements Function2 {
    public Object result;

    public Prefetch(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed to create is kept in result, where invokeSuspend reads it back.
        Prefetch prefetch = new Prefetch(2, continuation);
        prefetch.result = obj;
        return prefetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh copy from create, so one instance can be started more than
        // once.
        Prefetch prefetch = (Prefetch) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prefetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // builds the shared HTTP client ahead of use
        try {
            ChannelRepository.getHttpClient();
        } catch (Throwable th) {
            // The failure is wrapped and not returned, so a client build error does not escape
            // this coroutine.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
