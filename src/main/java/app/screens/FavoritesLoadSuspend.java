/*
 * Loads the channels of the group keyed by the literal "__fav__" without letting an exception
 * escape. create and invoke build a fresh copy bound to the given scope, and invokeSuspend runs
 * the lookup, wrapping any throwable through b_2.I before checking it.
 */
package app.screens;

import app.playlist.AppState;

public final class FavoritesLoadSuspend extends U3.i_2 implements b4.e {
    public Object scope;

    public FavoritesLoadSuspend(int arity, S3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // The copy is always built with 2 as its first argument, whatever value this instance was
        // constructed with.
        FavoritesLoadSuspend suspendLambda = new FavoritesLoadSuspend(2, continuation);
        suspendLambda.scope = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesLoadSuspend) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 scope = (l4.z_2) this.scope;
        Object result;
        try {
            result = AppState.getChannelsForGroup("__fav__");
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        O3.w_2 list = O3.w_2.j;
        // A failed load yields an empty list
        if (result instanceof N3.j_2) {
            return list;
        } else {
            return result;
        }
    }
}
