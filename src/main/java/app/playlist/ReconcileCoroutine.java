/*
 * Runs a throttled account-status check for one playlist id at a fixed time $now. It finds the
 * playlist in AppState.playlists and skips playlists that do not resolve as Xtream. It also skips
 * when a check happened within twelve hours or when RetryGate blocks the host. Otherwise it
 * records the run in AppState.channelCache, applies the new account status, and republishes and
 * saves the list only if the playlist changed. It then refreshes the expiry default in every path
 * that reaches the check.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ReconcileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final long $now;

    public ReconcileCoroutine(long j, Continuation continuation, String id) {
        super(2, continuation);
        this.$id = id;
        this.$now = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconcileCoroutine(this.$now, continuation, this.$id);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance and runs its body directly, returning Unit.
        ReconcileCoroutine coroutine = (ReconcileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        android.support.v4.media.session.b_2.h0(obj);
        // Linear search for the first playlist whose id equals $id. The result is null when none
        // matches.
        Iterator it = ((Iterable) AppState.playlists.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Playlist) next).id, this.$id)) {
                break;
            }
        }
        Playlist playlist = (Playlist) next;
        Unit unit = Unit.INSTANCE;
        if (playlist == null || AppState.resolveXtreamPlaylist(playlist) == null) {
            return unit;
        }
        ConcurrentHashMap concurrentHashMap = AppState.channelCache;
        Long lastRun = (Long) concurrentHashMap.get(this.$id);
        // Takes the later of the persisted accountCheckedAt and the in-memory run time, so a
        // restart or an unsaved run both still throttle.
        long lastCheck = Math.max(playlist.expCheckedAt, lastRun != null ? lastRun.longValue() : 0L);
        // the account status is checked at most every twelve hours
        if (lastCheck > 0 && this.$now - lastCheck < 43200000L) {
            return unit;
        }
        String host = playlist.server;
        // The RetryGate key is either serverUrl or, depending on k4.k_2.N0 applied to it, the
        // playlist url.
        if (HostBlockTracker.INSTANCE.isBlocked(k4.k_2.N0(host) ? playlist.url : host)) {
            return unit;
        }
        // The run is stamped before the status call, so a failing check is not repeated within the
        // twelve-hour window.
        concurrentHashMap.put(this.$id, Long.valueOf(this.$now));
        Playlist updated = AppState.applyAccountStatus(playlist, this.$now);
        // The list is rebuilt in its original order with only the matching id replaced, then
        // published and saved; an unchanged playlist triggers no write.
        if (!updated.equals(playlist)) {
            Iterable list = (Iterable) AppState.playlists.getValue();
            ArrayList listZ = new ArrayList(O3.q_2.Y(list, 10));
            for (Object obj2 : list) {
                if (Intrinsics.areEqual(((Playlist) obj2).id, this.$id)) {
                    obj2 = updated;
                }
                listZ.add(obj2);
            }
            AppState.playlists.k(null, listZ);
            AppState.getStore().savePlaylists(listZ);
        }
        AppState.refreshExpiryDefault(AppState.INSTANCE, this.$now, 2);
        return unit;
    }
}
