/*
 * A coroutine body that takes the list in firstState and passes it through C0 with 400. It then
 * calls buildRecommendations with SelectorMapper(9) and the current profile's kids flag, and returns
 * the result. Any throwable is passed to I, and any result that is an N3.j_2 is replaced by
 * O3.w_2.j, so the body returns a value instead of throwing.
 */
package app.screens;

import app.playlist.PlaylistUtils;
import app.playlist.Profile;

import java.util.List;

public final class CombinedLoader extends U3.i_2 implements b4.e {
    public final /* synthetic */ I.Z_2 firstState;
    public final /* synthetic */ I.Z_2 secondState;
    public Object collectedValue;

    public CombinedLoader(I.Z_2 find, I.Z_2 size, S3.d_2 second) {
        super(2, second);
        firstState = find;
        secondState = size;
    }

    @Override
    public final S3.d_2 create(Object arg, S3.d_2 thread) {
        CombinedLoader coroutine = new CombinedLoader(this.firstState, this.secondState, thread);
        // The argument given to create is kept in collectedValue, where invokeSuspend reads it
        // back.
        coroutine.collectedValue = arg;
        return coroutine;
    }

    @Override
    public final Object invoke(Object arg, Object gate) {
        return ((CombinedLoader)create((l4.z_2)arg, (S3.d_2)gate))
                .invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        l4.z_2 collector = (l4.z_2)this.collectedValue;
        I.R0_2 channelFlow = this.firstState;
        I.R0_2 profileState = this.secondState;
        Object combinedValue;
        try {
            combinedValue = PlaylistUtils.buildRecommendations(O3.o_2.C0((List)channelFlow.getValue(), 400), new SelectorMapper(9), ((Profile)profileState.getValue()).kids);
        } catch (Throwable e) {
            combinedValue = android.support.v4.media.session.b_2.I(e);
        }
        if (combinedValue instanceof N3.j_2) {
            combinedValue = O3.w_2.j;
        }

        return combinedValue;
    }
}
