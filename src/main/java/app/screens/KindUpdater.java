/*
 * Coroutine body that passes a RefreshCoroutine2, built for the captured ItemKind with false as
 * its flag, to l4.B_2.x on AppState.scope. It returns N3.p_2.a right after that call. invoke
 * discards the result and always yields N3.p_2.a too.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.ItemKind;
import app.playlist.RefreshCoroutine2;
import app.playlist.VodCache;

public final class KindUpdater extends U3.i_2 implements b4.e {
    public final ItemKind $kind;

    public KindUpdater(ItemKind itemKind, S3.d_2 continuation) {
        super(2, continuation);
        this.$kind = itemKind;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new KindUpdater(this.$kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KindUpdater kindUpdater = (KindUpdater) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        kindUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        VodCache vodCache = VodCache.INSTANCE;
        ItemKind kind = this.$kind;
        c4.k_2.e(kind, "kind");
        l4.B_2.x(AppState.scope, s4.d_2.l, null, new RefreshCoroutine2(kind, false, null), 2);
        return N3.p_2.a;
    }
}
