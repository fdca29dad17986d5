/*
 * A suspend lambda that ignores its input and returns a Pair of visible item counts from VodCache.
 * invoke creates and runs a fresh instance each time, so each call recounts.
 */
package app.screens;

import app.playlist.ItemKind;
import app.playlist.VodCache;

import functions.Function2;

import continuation.Continuation;

import core.Pair;
import core.Unit;

import coroutines.SuspendLambda;

public final class MediaTypeCountLoader extends SuspendLambda implements Function2 {
    public MediaTypeCountLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaTypeCountLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaTypeCountLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        VodCache vodCache = VodCache.INSTANCE;
        // The movie count comes first and the series count second. Callers read the two by
        // position.
        return new Pair(new Integer(VodCache.countVisibleItems(ItemKind.MOVIE)), new Integer(VodCache.countVisibleItems(ItemKind.SERIES)));
    }
}
