/*
 * Checks on a channel whose stream does not move on. isTimedOut is the stall verdict with the stall
 * watch on: no progress for 6 s (primaryMs), or no picture for 15 s since the tune (secondaryMs).
 * probe reads the playlist's Xtream account twice after a connection-limit refusal and says who
 * holds the line; pollUntilReady reads it until a connection is free.
 */
package app.player;

public final class ChannelProbe {
    public ChannelProbe() {
    }

    public static boolean isTimedOut(long primaryMs, long secondaryMs) {
        return primaryMs >= 6000L || secondaryMs >= 15000L;
    }

    /**
     * Reads the account of the channel's playlist (at most timeoutMs), waits recheckMs and reads it
     * again. With no reading the provider is down; a full account that this TV's own open streams do
     * not fill is held by another TV; otherwise the line is this TV's own to retry.
     */
    public static kotlin.Pair<Evidence, StopReason> probe(app.playlist.Channel channel, String playlistId, String trigger,
            long timeoutMs, long recheckMs) {
        app.playlist.Playlist playlist = null;
        for (app.playlist.Playlist p : app.playlist.AppState.playlists.getValue()) {
            if (p.id.equals(playlistId)) playlist = p;
        }
        app.playlist.Playlist target = playlist == null ? null : app.playlist.AppState.resolveXtreamPlaylist(playlist);
        Object[] first = read(target, timeoutMs);
        try {
            Thread.sleep(recheckMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Object[] second = read(target, timeoutMs);
        Evidence evidence = new Evidence((Snap) first[0], (Snap) second[0], (Boolean) first[1], (Boolean) second[1],
                (Boolean) first[2], (Boolean) second[2], false, null);
        Snap snap = second[0] != null ? (Snap) second[0] : (Snap) first[0];
        StopReason verdict;
        if (snap == null) {
            verdict = StopReason.PROVIDER_DOWN;
        } else if (snap.maxConnections > 0 && snap.activeCons >= snap.maxConnections) {
            Integer own = LivePlayer.openStreams.get(playlistId);
            verdict = own != null && own >= snap.maxConnections ? StopReason.SELF_HELD : StopReason.OTHER_TV;
        } else {
            verdict = StopReason.SELF_HELD;
        }
        return new kotlin.Pair<>(evidence, verdict);
    }

    /**
     * Reads the playlist's account every second until it shows a free connection, at most 8 s, handing each reading
     * to onPoll (the reading, whether a connection is free, the time waited).
     */
    public static void pollUntilReady(String playlistId, b4.f_2 onPoll) {
        app.playlist.Playlist playlist = null;
        for (app.playlist.Playlist p : app.playlist.AppState.playlists.getValue()) {
            if (p.id.equals(playlistId)) playlist = p;
        }
        app.playlist.Playlist target = playlist == null ? null : app.playlist.AppState.resolveXtreamPlaylist(playlist);
        long start = android.os.SystemClock.elapsedRealtime();
        while (true) {
            Snap snap = (Snap) read(target, 3000L)[0];
            long waited = android.os.SystemClock.elapsedRealtime() - start;
            boolean free = snap == null || snap.maxConnections <= 0 || snap.activeCons < snap.maxConnections;
            if (snap != null) onPoll.g(snap, free, waited);
            if (free || waited >= 8000L) return;
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** One account reading: the Snap (or null), whether it timed out, whether it failed. */
    private static Object[] read(app.playlist.Playlist target, long timeoutMs) {
        if (target == null) return new Object[]{null, false, true};
        java.util.concurrent.FutureTask<app.playlist.AccountSnap> task = new java.util.concurrent.FutureTask<>(() ->
                new app.remote.server.XtreamClient(app.playlist.AppState.httpClient(), app.playlist.AppState.getStore().getUserAgent())
                        .fetchAccountInfo(target));
        new Thread(task, "tytv-connlimit-probe").start();
        try {
            app.playlist.AccountSnap info = task.get(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            return info == null ? new Object[]{null, false, true}
                    : new Object[]{new Snap(info.activeCons, info.maxConnections, info.status), false, false};
        } catch (java.util.concurrent.TimeoutException e) {
            task.cancel(true);
            return new Object[]{null, true, false};
        } catch (Exception e) {
            return new Object[]{null, false, true};
        }
    }
}
