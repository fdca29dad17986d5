/*
 * Coroutine body that fetches account data for one playlist and records its active connection
 * count under the given key. It rewrites the stored playlist list only when the account status or
 * the connection limit changed. create builds a fresh instance with the same playlist and key for
 * each run, and invoke starts that instance with Unit.
 */
package app.playlist;

import app.remote.server.XtreamClient;

import java.util.ArrayList;

public final class ChannelUpdateCoroutine extends U3.SuspendLambda implements b4.Function2 {
    public final Playlist channel;
    public final String channelKey;

    public ChannelUpdateCoroutine(Playlist playlist, S3.Continuation continuation, String key) {
        super(2, continuation);
        this.channel = playlist;
        this.channelKey = key;
    }

    @Override
    public final S3.Continuation create(Object value, S3.Continuation continuation) {
        return new ChannelUpdateCoroutine(this.channel, continuation, this.channelKey);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelUpdateCoroutine) create((l4.z_2) scope, (S3.Continuation) continuation)).invokeSuspend(N3.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        XtreamClient xtreamClient = new XtreamClient(AppState.httpClient(), AppState.prefs().getUserAgent());
        Playlist playlist = this.channel;
        AccountSnap snap = xtreamClient.fetchAccountInfo(playlist);
        // With no account data, nothing is recorded and SuspendState.INSTANCE is returned instead
        // of a ConnectionStatus.
        if (snap == null) {
            return SuspendState.INSTANCE;
        }
        int active = snap.activeCons;
        Integer num = new Integer(active);
        String key = this.channelKey;
        // The live count is updated on every successful fetch, even when nothing else changed.
        AppState.activeConnections.put(key, num);
        String status = snap.status;
        int max = snap.maxConnections;
        // Only rewrite the stored playlists when the account data changed
        if (!status.equals(playlist.accountStatus) || max != playlist.maxConnections) {
            Iterable iterable = (Iterable) AppState.playlists.getValue();
            ArrayList updated = new ArrayList(O3.q_2.Y(iterable, 10));
            for (Playlist item : (Iterable<Playlist>) iterable) {
                // Entries are matched by the key, not by the captured playlist's id; all other
                // entries are kept as they are, in order.
                if (c4.Intrinsics.a(item.id, key)) {
                    item = Playlist.copy(item, null, null, null, null, null, null, null, null, null, 0L, status, snap.maxConnections, snap.activeCons, 0L, 0L, 0L, false, 123903);
                }
                updated.add(item);
            }
            o4.P_2 playlistsFlow = AppState.playlists;
            playlistsFlow.getClass();
            // The new list is published to the flow before it is saved and before the version
            // counter is bumped.
            playlistsFlow.k(null, updated);
            AppState.prefs().savePlaylists(updated);
            AppState.playlistsVersion.incrementAndGet();
        }
        return new ConnectionStatus(active, max, status);
    }
}
