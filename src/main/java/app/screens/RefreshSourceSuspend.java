/*
 * Tests one playlist source and turns the outcome into a value without letting an exception
 * escape. create builds a fresh copy that holds the same playlist and is bound to the given scope.
 * invoke chains create into invokeSuspend. invokeSuspend runs PlaylistUtils.testSource with the
 * app repository and the store's current user agent, and replaces any thrown error with a failed Result
 * that carries a readable message.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Playlist;
import app.playlist.PlaylistUtils;
import app.playlist.Result;

public final class RefreshSourceSuspend extends U3.i_2 implements b4.e {
    public Object scope;
    public final Playlist source;

    public RefreshSourceSuspend(Playlist playlist, S3.d_2 continuation) {
        super(2, continuation);
        this.source = playlist;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        RefreshSourceSuspend lambda = new RefreshSourceSuspend(source, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshSourceSuspend) create((l4.z_2) scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        Playlist source = this.source;
        Object outcome;
        try {
            // The user agent is read from the store when the body runs, not when the task is built,
            // so a copy made by create tests with whatever user agent is set at that moment.
            outcome = PlaylistUtils.testSource(source, AppState.repository(), AppState.getStore().userAgent());
        } catch (Throwable th) {
            outcome = android.support.v4.media.session.b_2.I(th);
        }
        Throwable error = N3.k_2.a(outcome);
        // A failure becomes Result(0, friendlyError message, false), while a success passes
        // testSource's own value through unchanged.
        return error != null ? new Result(0, PlaylistUtils.friendlyError(error), false) : outcome;
    }
}
