/*
 * The movies and series opened last, newest first and each once, with a version that grows with
 * every change.
 */
package data;

import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;

public final class RecentStore {
    public static final o4.P_2 items = o4.F_2.b(new ArrayList<VodItem>());
    private static int version;

    private RecentStore() {
    }

    public static int version() {
        return version;
    }

    /** Puts item first, dropping an older entry with the same key; at most 24 are kept. */
    public static void add(VodItem item) {
        ArrayList<VodItem> list = new ArrayList<>();
        list.add(item);
        for (Object old : (List) items.getValue()) {
            if (list.size() < 24 && !((VodItem) old).cacheKey().equals(item.cacheKey())) list.add((VodItem) old);
        }
        version++;
        items.setValue(list);
    }
}
