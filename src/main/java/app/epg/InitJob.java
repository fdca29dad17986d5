/*
 * Coroutine job whose only work, once it runs, is to call ChannelRepository.startSportsSync.
 */
package app.epg;

import android.support.v4.media.session.b_2;

public final class InitJob extends Q3.j_2 implements X3.e {
    public InitJob(int arity, O3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final O3.d_2 create(Object object, O3.d_2 continuation) {
        return new InitJob(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke ignores whatever invokeSuspend returns and always hands back K3.o_2.a.
        InitJob initJob = (InitJob) this.create((h4.x_2) object, (O3.d_2) object2);
        K3.o_2 unit = K3.o_2.a;
        initJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        b_2.e0(object);
        ChannelRepository.startSportsSync();
        return K3.o_2.a;
    }
}
