/*
 * Coroutine body that returns whatever ScreenActions.loadThumbnail gives for the captured query, with
 * a fixed first argument of 260. create copies the query into a new instance, and invoke returns
 * the result unchanged.
 */
package app.screens;

public final class TitleFetcher extends U3.i_2 implements b4.e {
    public final String $query;

    public TitleFetcher(String str, S3.d_2 continuation) {
        super(2, continuation);
        this.$query = str;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new TitleFetcher(this.$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleFetcher) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        return ScreenActions.loadThumbnail(260, this.$query);
    }
}
