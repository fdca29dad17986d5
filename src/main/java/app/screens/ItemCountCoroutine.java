/*
 * A suspend block that counts the favorite channels left after AppState.filterVisible and returns
 * that count as an Integer, which is 0 when nothing is left.
 */
package app.screens;

import app.playlist.AppState;
import java.util.Collection;
import java.util.List;

public final class ItemCountCoroutine extends U3.i_2 implements b4.e {
    public ItemCountCoroutine(int mode, S3.d_2 continuation) {
        super(mode, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // New instances always get 2 here, whatever value the current instance was built with.
        return new ItemCountCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemCountCoroutine) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);

        AppState appState = AppState.instance;
        Object flow = AppState.favoriteChannels.getValue();
        List visibleList = AppState.filterVisible((Collection) flow);

        return Integer.valueOf(visibleList.size());
    }
}
