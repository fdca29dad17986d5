/*
 * Coroutine body that loads a thumbnail at size 360 for the string held in the shared state.
 */
package app.screens;

public final class ThumbnailLoader extends U3.i_2 implements b4.e {
    public final I.Z_2 state;

    public ThumbnailLoader(I.Z_2 state, S3.d_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // Copies keep the same state object, so each run reads its latest value.
        return new ThumbnailLoader(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoader) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // The state is read when the body runs, not when the loader is built.
        return ScreenActions.loadThumbnail(360, (String) this.state.getValue());
    }
}
