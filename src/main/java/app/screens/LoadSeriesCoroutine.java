/*
 * Coroutine body that returns what VodCache.getVisibleItems gives for ItemKind.SERIES.
 */
package app.screens;

import app.playlist.ItemKind;
import app.playlist.VodCache;

public final class LoadSeriesCoroutine extends U3.i_2 implements b4.e {

    public LoadSeriesCoroutine(int i, S3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new LoadSeriesCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the new coroutine's body directly and returns the list it produced, not
        // N3.p_2.a.
        return ((LoadSeriesCoroutine) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        VodCache vodCache = VodCache.INSTANCE;
        return VodCache.getVisibleItems(ItemKind.SERIES);
    }
}
