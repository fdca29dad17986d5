/*
 * What was watched, as WatchProgress keeps it, and the ids the viewer removed from the home
 * screen's history row.
 */
package data;

import app.playlist.WatchProgress;

import java.util.LinkedHashSet;

public final class WatchHistory {
    public static final Object entries = WatchProgress.listFlow;
    public static final o4.P_2 dismissedIds = o4.F_2.b(new LinkedHashSet<String>());

    private WatchHistory() {
    }
}
