/*
 * Coroutine body that re-claims a playlist in place: it records the playlist as current, passes
 * null to presenceState's j method, waits for any pending stop task and then claims the key. It
 * returns true in every case, including when the playlist yields no key, where it changes nothing.
 */
package app.presence;

import app.playlist.Playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPlaylistContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Playlist playlist;

    public ResetPlaylistContinuation(Playlist playlist, Continuation continuation) {
        super(2, continuation);
        this.playlist = playlist;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPlaylistContinuation(this.playlist, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPlaylistContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        String playlistKey = PlaylistPresenceManager.buildPlaylistKey(this.playlist);
        if (playlistKey == null) {
            return Boolean.TRUE;
        }
        // Set before claimPlaylist so its check against currentPlaylistKey passes and the
        // follow-up job can launch.
        PlaylistPresenceManager.currentPlaylistId = this.playlist.id;
        PlaylistPresenceManager.currentPlaylistKey = playlistKey;
        PlaylistPresenceManager.presenceState.j(null);
        // Waiting up to 4 s lets a task queued by an earlier stopPlaylist run before the new claim
        // is posted.
        PlaylistPresenceManager.awaitPendingClear();
        PlaylistPresenceManager.claimPlaylist(playlistKey, this.playlist.id);
        return Boolean.TRUE;
    }
}
