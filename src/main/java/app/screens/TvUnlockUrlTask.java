/*
 * Builds the QR image for a TV unlock session. The session id becomes the s query value after
 * /tv-unlock/ on a base address passed through k4.k_2.r1 with '/', and
 * ScreenActions.loadThumbnail (the QR encoder) is called with size 300.
 */
package app.screens;

import account.UnlockSession;

public final class TvUnlockUrlTask extends U3.i_2 implements b4.e {
    public final UnlockSession session;

    public TvUnlockUrlTask(UnlockSession session, S3.d_2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final S3.d_2 create(Object o, S3.d_2 continuation) {
        // The scope argument is ignored; only the session is carried into the new task.
        return new TvUnlockUrlTask(session, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TvUnlockUrlTask) create(o, (S3.d_2) o1)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        android.support.v4.media.session.b_2.h0(o);
        String sessionId = session.sessionId;
        return ScreenActions.loadThumbnail(300, k4.k_2.r1("https://tv.example", '/') + "/tv-unlock/?s=" + sessionId);
    }
}
