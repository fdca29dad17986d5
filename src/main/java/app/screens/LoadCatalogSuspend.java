/*
 * Coroutine body that returns the result of RequestParser.fetchVodCatalogJson and has no
 * suspension points of its own. create always builds a new instance with arity 2, whatever arity
 * this one was given, and invoke runs the body at once with Unit. A failed resume value is
 * rethrown before the fetch starts.
 */
package app.screens;

import app.playlist.RequestParser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCatalogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadCatalogSuspend(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadCatalogSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCatalogSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return RequestParser.fetchVodCatalogJson();
    }
}
