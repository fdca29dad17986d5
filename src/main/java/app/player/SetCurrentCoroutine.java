/*
 * Coroutine body that publishes a channel as SourceChecker.client when it runs; CoroutineCleanup
 * later sets the same field back to null.
 */
package app.player;

import app.dvr.SourceChecker;
import app.playlist.Channel;

public final class SetCurrentCoroutine extends U3.i_2 implements b4.e {
    public final Channel value;

    public SetCurrentCoroutine(Channel channelEntry, S3.d_2 continuation) {
        super(2, continuation);
        this.value = channelEntry;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // create carries over only the channel; invoke builds a fresh instance this way and runs
        // its body right away with N3.p_2.a.
        return new SetCurrentCoroutine(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetCurrentCoroutine) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        SourceChecker sourceChecker = SourceChecker.instance;
        SourceChecker.client = this.value;
        return N3.p_2.a;
    }
}
