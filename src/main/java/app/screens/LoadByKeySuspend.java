/*
 * One-argument suspend lambda that looks up the channels for the captured group key through
 * AppState.INSTANCE. A fresh copy is made for each call, and the result of getChannelsForGroup is
 * returned directly.
 */
package app.screens;

import app.playlist.AppState;

public final class LoadByKeySuspend
extends U3.i_2
implements b4.e {
    public final String $key;

    public LoadByKeySuspend(String key, S3.d_2 continuation) {
        super(2, continuation);
        this.$key = key;
    }

    @Override
    public final S3.d_2 create(Object object, S3.d_2 continuation) {
        // Each run works on a new instance that carries over only $key.
        return new LoadByKeySuspend(this.$key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast; the body runs with N3.p_2.a as the resume value.
        return ((LoadByKeySuspend)this.create((l4.z_2) coroutineScope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.h0(object);
        // Contains no suspension point, so the lookup result is returned on the first resume.
        return AppState.INSTANCE.getChannelsForGroup(this.$key);
    }
}
