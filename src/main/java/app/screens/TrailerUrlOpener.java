/*
 * Coroutine body that reads urlState once it starts. When the state holds a string, it passes that
 * string to AppState.setSearchQuery and passes null to PipHelper.pipPlaylistIdFlow.j. invoke
 * builds a new instance for the given continuation, runs it, and always returns p_2.a, whatever
 * invokeSuspend produced.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import app.playlist.AppState;
import b4.e;
import I.Z_2;
import l4.z_2;
import N3.p_2;
import S3.d_2;
import U3.i_2;

public final class TrailerUrlOpener extends i_2 implements e {
    public final Z_2 urlState;

    public TrailerUrlOpener(Z_2 urlState, d_2 continuation) {
        super(2, continuation);
        this.urlState = urlState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new TrailerUrlOpener(urlState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrailerUrlOpener trailerUrlOpener = (TrailerUrlOpener) create((z_2) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        trailerUrlOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        String playableInfo = (String) urlState.getValue();
        // A null value leaves both the search query and the flow untouched.
        if (playableInfo != null) {
            AppState appState = AppState.instance;
            AppState.setSearchQuery(playableInfo);
            PipHelper.pipPlaylistIdFlow.j(null);
        }
        return p_2.a;
    }
}
