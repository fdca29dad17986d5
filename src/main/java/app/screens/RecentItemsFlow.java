/*
 * Builds a j4.g over ChannelActions.itemSequence() with true and an ActionFunction holding ids,
 * passes it to j4.k_2.P with limit - 2, and returns what j4.k_2.Q makes of that. create copies
 * limit and ids into a fresh instance that invoke runs.
 */
package app.screens;

import app.playlist.ActionFunction;

import java.util.Set;

public final class RecentItemsFlow extends U3.i_2 implements b4.e {
    public final Set ids;
    public final int limit;

    public RecentItemsFlow(int limit, Set set, S3.d_2 continuation) {
        super(2, continuation);
        this.limit = limit;
        this.ids = set;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new RecentItemsFlow(this.limit, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentItemsFlow) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // A limit below 2 passes a negative number, while a limit of 10 passes 8.
        return j4.k_2.Q(j4.k_2.P(new j4.g(ChannelActions.itemSequence(), true, new ActionFunction(10, this.ids)), this.limit - 2));
    }
}
