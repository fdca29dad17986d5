/*
 * A suspend lambda that, when run in a coroutine scope, returns VodCache's visible items of the
 * SERIES kind.
 */
package app.screens;

import app.playlist.ItemKind;
import app.playlist.VodCache;
import async.CoroutineScope;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import lang.Unit;

/** loads the visible series items */
public final class SeriesCategorySuspend extends SuspendLambda implements Function2 {
    public SeriesCategorySuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and builds a fresh instance with arity 2, so each run starts
        // from its own state.
        return new SeriesCategorySuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend returns, so the visible list goes straight back to
        // the caller.
        return ((SeriesCategorySuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows a failed result
        android.support.v4.media.session.b_2.h0(obj);
        VodCache vodCache = VodCache.INSTANCE;
        return VodCache.getVisibleItems(ItemKind.SERIES);
    }
}
