/*
 * Acts as a two-argument callable. invoke ignores its first argument, creates a fresh instance
 * bound to the given continuation and runs its body. That body passes its incoming value to b_2.e0
 * and then returns ChannelRepository.buildChannelRows(false).
 */
package app.guide;

import app.epg.ChannelRepository;

public final class FlagSuspendLambda extends Q3.j_2 implements X3.e {
    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new FlagSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSuspendLambda) create(obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        return ChannelRepository.buildChannelRows(false);
    }

    public FlagSuspendLambda(int arity, O3.d_2 continuation) {
        super(arity, continuation);
    }
}
