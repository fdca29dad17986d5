/*
 * Coroutine body that returns VodCache.getVisibleItems(ItemKind.MOVIE) as its result. create
 * always passes 2 to the constructor, so new instances ignore the i this one was built with.
 * invoke creates such an instance and runs it at once.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import app.playlist.ItemKind;
import app.playlist.VodCache;
import b4.e;
import l4.z_2;
import N3.p_2;
import S3.d_2;
import U3.i_2;

public final class MovieSelectCoroutine extends i_2 implements e {
    public MovieSelectCoroutine(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new MovieSelectCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MovieSelectCoroutine) create((z_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        VodCache cache = VodCache.INSTANCE;
        return VodCache.getVisibleItems(ItemKind.MOVIE);
    }
}
