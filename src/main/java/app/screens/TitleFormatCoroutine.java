/*
 * Coroutine body that reads the string in titleState and returns ScreenActions.loadThumbnail(360,
 * that string) as its result. invoke creates a new instance bound to the continuation and runs it
 * at once with p_2.a.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import b4.e;
import I.Z_2;
import l4.z_2;
import N3.p_2;
import S3.d_2;
import U3.i_2;

public final class TitleFormatCoroutine extends i_2 implements e {
    public final Z_2 titleState;

    public TitleFormatCoroutine(Z_2 titleState, d_2 continuation) {
        super(2, continuation);
        this.titleState = titleState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new TitleFormatCoroutine(titleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleFormatCoroutine) create((z_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        // The value is cast to String without a null check, so loadThumbnail receives null when
        // titleState holds null.
        return ScreenActions.loadThumbnail(360, (String) titleState.getValue());
    }
}
