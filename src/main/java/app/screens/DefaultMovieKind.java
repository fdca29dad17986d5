/*
 * A coroutine body that ignores its inputs and returns whatever StreamManager.load gives for
 * ItemKind.MOVIE. invoke builds a fresh instance through create, which drops the scope argument,
 * then runs that instance's invokeSuspend with N3.p_2.a.
 */
package app.screens;

import app.playlist.ItemKind;
import app.playlist.StreamManager;

public final class DefaultMovieKind extends U3.i_2 implements b4.e {
    @Override
    public final S3.d_2 create(Object o, S3.d_2 continuation) {
        return new DefaultMovieKind(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DefaultMovieKind) create((l4.z_2) o, (S3.d_2) o1)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        android.support.v4.media.session.b_2.h0(o);
        StreamManager streamManager = StreamManager.INSTANCE;
        return StreamManager.load(ItemKind.MOVIE);
    }

    public DefaultMovieKind(int arity, S3.d_2 continuation) {
        super(arity, continuation);
    }
}
