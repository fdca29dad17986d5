/*
 * The scores feeds' HTTP client: the shared one with 6 s connect and 10 s read timeouts (kind 11 of
 * the R8-merged ServiceFactory).
 */
package app.playlist;

import java.util.concurrent.TimeUnit;

public final class SportsHttpClient implements b4.Function0 {

    @Override
    public final Object a() {
        u4.v_2 builder = AppState.getRepository().b();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(6L, unit);
        builder.c(10L, unit);
        return new u4.w_2(builder);
    }
}
