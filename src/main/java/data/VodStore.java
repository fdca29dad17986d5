/*
 * The movie and series state the home screen reads: the catalogue by id, the favourite movies and
 * series, a revision bumped when the catalogue changes, the watch progress, the items of the
 * categories opened, and the entries to continue watching.
 */
package data;

import app.playlist.ResumeEntry;
import app.playlist.VodCache;
import app.playlist.WatchProgress;

import java.util.ArrayList;
import java.util.List;

public final class VodStore {
    public static final VodStore INSTANCE = new VodStore();
    public static final Object catalog = VodCache.itemMap;
    public static final o4.P_2 movieFavorites = o4.F_2.b(new ArrayList<SavedItem>());
    public static final o4.P_2 seriesFavorites = o4.F_2.b(new ArrayList<SavedItem>());
    public static final Object revision = VodCache.fingerprint;
    public static final Object progress = WatchProgress.listFlow;
    /** The movies or series loaded for each category key. */
    public static final o4.P_2 categories = o4.F_2.b(new java.util.HashMap<String, List>());

    private VodStore() {
    }

    /** The entries watched part way, most recent first. */
    public static List continueWatching() {
        ArrayList<ResumeEntry> list = new ArrayList<>();
        for (ResumeEntry entry : WatchProgress.listFlow.getValue()) {
            if (entry.positionMs > 0 && entry.progress() < 0.95f) list.add(entry);
        }
        list.sort((a, b) -> Long.compare(b.updated, a.updated));
        return list;
    }
}
