/*
 * Coroutine body that asks AppState for a refresh and returns N3.p_2.a.
 */
package app.screens;

import app.playlist.AppState;

public final class ServiceStopCoroutine extends U3.i_2 implements b4.e {

    public ServiceStopCoroutine(int i, S3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // The incoming obj is ignored, and 2 is always passed to the superclass.
        return new ServiceStopCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh coroutine with create and runs its body once, directly, then
        // returns N3.p_2.a.
        ServiceStopCoroutine coroutine = (ServiceStopCoroutine) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        AppState appState = AppState.INSTANCE;
        AppState.requestRefresh();
        return N3.p_2.a;
    }
}
