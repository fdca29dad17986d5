/*
 * Coroutine body whose result is whatever Network2.localIpAddress() returns. create ignores its
 * value argument and always builds a new instance with arity 2, and invoke returns the result of
 * invokeSuspend unchanged.
 */
package app.screens;

import app.playlist.Network2;
import app.playlist.SetupServer;

public final class ConfigFetcher extends U3.i_2 implements b4.e {
    public ConfigFetcher(int i2, S3.d_2 continuation) {
        super(i2, continuation);
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new ConfigFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigFetcher) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        return Network2.localIpAddress();
    }
}
