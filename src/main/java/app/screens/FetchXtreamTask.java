/*
 * The playlist row's LaunchedEffect block: runs fetchXtreamTask for its playlist in the effect's scope.
 */
package app.screens;

import app.playlist.Playlist;

public final class FetchXtreamTask extends U3.i_2 implements b4.e {
    /**
     * Set by create to the effect's scope and passed to fetchXtreamTask; left null on an instance
     * made only through the constructor.
     */
    public Object scope;
    /**
     * 0 before the body runs and 1 once the fetch has started, so a resumed call returns the unit
     * instead of fetching again.
     */
    public int label;
    public final Playlist playlist;

    public FetchXtreamTask(Playlist playlist, S3.d_2 continuation) {
        super(2, continuation);
        this.playlist = playlist;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        FetchXtreamTask task = new FetchXtreamTask(playlist, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchXtreamTask) create(obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        if (label == 0) {
            label = 1;
            Object result = FetchXtreamTaskKt.fetchXtreamTask((kotlinx.coroutines.CoroutineScope) scope, playlist, this);
            // A suspension marker is handed back unchanged so that the coroutine can resume this
            // method later.
            if (result == T3.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return N3.p_2.a;
    }
}
