/*
 * Tracks the tiles of a multi-view screen and keeps them within each playlist's connection limit.
 * Started tiles are grouped per playlist. The free slots are the playlist's maxConnections (at
 * least 1) minus SourceChecker.busyCount. Tiles are allowed in list order while their position is
 * below that number. refresh republishes the started tiles and updates every tile's
 * waitingForSlot.
 */
package app.player;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.crash.CrashLambda;
import app.dvr.RecordingScheduler;
import app.dvr.SourceChecker;
import app.playlist.AppState;
import app.playlist.PlaylistMapper;
import app.screens.MultiViewTile;
import c4.Intrinsics;
import O3.CollectionUtils2;
import S2.PresenceResult;

public abstract class SourceRegistry {
    public static SourceState sourceState;
    /** The live player's hook listing the playlist ids of its open streams; null when none plays. */
    public static volatile SourceProvider activeSource;
    public static final ArrayList tiles = new ArrayList<>();
    /** The lock the tiles' connection counts share with SourceChecker. */
    public static final Object lock = new Object();
    /** Playlist id to the elapsed-realtime of its last request. */
    public static final HashMap requestedAt = new HashMap<>();
    public static final CrashLambda handler = new CrashLambda(6);

    public static void refresh() {
        ArrayList list = new ArrayList<>();
        for (Object o : tiles) {
            if (((MultiViewTile) o).started) {
                list.add(o);
            }
        }
        Map map = PresenceResult.buildMap(new PlaylistMapper(6, list));
        // The map built from the started tiles replaces RecordingScheduler.active outright.
        RecordingScheduler.active = map;
        for (MultiViewTile tile : (ArrayList<MultiViewTile>) tiles) {
            // A tile that isn't started is never marked as waiting.
            tile.waitingForSlot = tile.started && !tile.canPlay(tile.baseChannel.playlistId);
        }
    }

    /** Whether the tile falls within the connections the playlist has left. */
    public static boolean isWithinLimit(MultiViewTile t, String playlistId) {
        int used = SourceChecker.busyCount(playlistId);
        boolean within = true;
        Integer slotsLeft;
        // With no busy connections the tile is always allowed.
        if (used == 0) {
            slotsLeft = null;
        } else {
            int max = AppState.getLimits(playlistId).maxConnections;
            slotsLeft = (max < 1 ? 1 : max) - used;
        }
        if (slotsLeft != null) {
            int slots = slotsLeft;
            ArrayList list = activeTasksFor(playlistId);
            int indexOf = list.indexOf(t);
            // Example: maxConnections 2 with 1 busy leaves 1 slot. The first started tile (index
            // 0) passes and the second (index 1) does not. A tile missing from the list counts at
            // position list.size().
            if ((indexOf < 0 ? list.size() : indexOf) >= slots) {
                within = false;
            }
        }
        return within;
    }

    /**
     * Matching keeps the order of tiles, which the position checks rely on.
     */
    public static ArrayList activeTasksFor(String playlistId) {
        ArrayList list = new ArrayList<>();
        for (Object o : tiles) {
            MultiViewTile tile = (MultiViewTile) o;
            if (tile.started && Intrinsics.areEqual(tile.baseChannel.playlistId, playlistId)) {
                list.add(o);
            }
        }
        return list;
    }

    public static void markRequested(String playlistId) {
        requestedAt.put(playlistId, SystemClock.elapsedRealtime());
    }

    /** Stops the tiles over the playlist's connection limit. */
    public static boolean trimToLimit(String playlistId) {
        int used = SourceChecker.busyCount(playlistId);
        boolean z = true;
        Integer slotsLeft;
        if (used == 0) {
            slotsLeft = null;
        } else {
            int max = AppState.getLimits(playlistId).maxConnections;
            slotsLeft = (max < 1 ? 1 : max) - used;
        }
        if (slotsLeft != null) {
            int slots = slotsLeft;
            // The count is floored at 0: maxConnections 1 with 3 busy gives -2, so 0 is passed.
            // Every tile in drop's result is stopped.
            List list = CollectionUtils2.drop(activeTasksFor(playlistId), slots < 0 ? 0 : slots);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((MultiViewTile) iterator.next()).markLineBusy();
            }
            refresh();
            Long requested = (Long) requestedAt.get(playlistId);
            if (requested != null) {
                long requestedMs = requested;
                // With a request on record, it returns false only when nothing was stopped and the
                // request is at least 1500 ms old. Otherwise it returns true.
                return list.isEmpty() && SystemClock.elapsedRealtime() - requestedMs >= 1500L ? false : z;
            }
            // Without a request on record, true means some tile was stopped.
            return !list.isEmpty();
        }
        // A busy count of 0 stops nothing and returns false.
        return false;
    }
}
