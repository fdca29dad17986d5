/*
 * Searches a channel for a query without letting an exception escape. The task holds a channel, an
 * id list and a query state. create rebuilds it with the same values bound to a new scope, and
 * invokeSuspend passes all three to ChannelMatcher.searchChannels.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.ChannelMatcher;

import java.util.List;

public final class ApplyFilterSuspend extends U3.i_2 implements b4.e {
    public Object scope;
    public final Channel repository;
    public final List ids;
    public final I.Z_2 queryState;

    public ApplyFilterSuspend(Channel channel, I.Z_2 queryState, S3.d_2 continuation, List ids) {
        super(2, continuation);
        this.repository = channel;
        this.ids = ids;
        this.queryState = queryState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // The argument order matches the constructor, which takes the list last, after the
        // continuation.
        ApplyFilterSuspend suspendLambda = new ApplyFilterSuspend(repository, queryState, continuation, ids);
        suspendLambda.scope = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFilterSuspend) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        Channel channel = this.repository;
        List list = this.ids;
        I.R0_2 mutableState = this.queryState;
        Object result;
        try {
            // The query is read from the state when the body runs, so a copy created earlier still
            // searches for the latest text. A throwable from the read or from the String cast is
            // caught as well.
            result = ChannelMatcher.searchChannels(channel, list, (String) mutableState.getValue());
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        O3.w_2 emptyList = O3.w_2.j;
        // A failed search yields an empty list
        if (result instanceof N3.j_2) {
            return emptyList;
        }
        return result;
    }
}
