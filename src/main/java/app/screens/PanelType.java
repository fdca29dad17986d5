/*
 * Coroutine body that captures a Context and returns ForegroundGuard.Companion.getInstance for it.
 * create copies the context into a new instance bound to the given continuation. invoke always
 * works on such a fresh copy and runs its invokeSuspend with N3.p_2.a, so runs share only the
 * captured context.
 */
package app.screens;

import android.content.Context;

import app.dvr.ForegroundGuard;

/**
 * Suspend lambda that looks up the {@link ForegroundGuard} instance for the given context.
 */
public final class PanelType extends U3.i_2 implements b4.e {
    public final Context context;

    public PanelType(Context context, S3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new PanelType(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PanelType) create((l4.z_2) scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        return ForegroundGuard.Companion.getInstance(this.context);
    }
}
