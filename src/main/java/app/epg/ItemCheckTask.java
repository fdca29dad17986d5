/*
 * Marks each item in one slice of a shared list as sports or not, storing each result at the same
 * index in a shared Boolean array.
 */
package app.epg;

import java.util.List;

// Worker: classifies items[start, start+length) into the shared results array.
public final class ItemCheckTask implements Runnable {
    public final int start;
    public final List items;
    public final int length;
    public final Boolean[] results;
    public ItemCheckTask(int s, List i, int l, Boolean[] r) { this.start = s; this.items = i; this.length = l; this.results = r; }
    @Override public void run() {
        List items = this.items;
        // The end is clamped to the list size. For example, start 90 and length 20 on 100 items
        // covers indices 90 to 99.
        int end = Math.min(items.size(), length + start);
        for (int i = start; i < end; i++) {
            ItemKey k = (ItemKey) items.get(i);
            // A set flag passes "sport" as the category hint; otherwise an empty string is passed.
            String category = k.flag ? "sport" : "";
            Boolean sport = SportsClassifier.isSportsProgram(k.title, k.description, category, k.categories);
            results[i] = sport;
        }
    }
}
