/*
 * A suspend block that reads the current title from titleState when it runs and returns what
 * ChannelActions.resolveTitle gives for it with size 360. create puts the same state object into a
 * fresh instance for each run.
 */
package app.screens;

public final class TitleLoader extends U3.i_2 implements b4.e {
    public final I.Z_2 titleState;

    public TitleLoader(I.Z_2 titleState, S3.d_2 continuation) {
        super(2, continuation);
        this.titleState = titleState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new TitleLoader(this.titleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleLoader) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        int size = 360;
        String title = (String) this.titleState.getValue();

        return ChannelActions.resolveTitle(size, title);
    }
}
