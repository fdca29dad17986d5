/*
 * Runnable that classifies one slice of a shared list as sports or not, storing each answer in the
 * shared array at the same index. Tasks whose slices do not overlap write to disjoint slots.
 */
package app.playlist;

import java.util.List;

public final class RangeMatcherTask implements Runnable {
    public final int endIndex;
    public final List itemsList;
    public final int rangeEnd;
    public final Boolean[] resultArray;

    public RangeMatcherTask(int endIndex, List itemsList, int rangeEnd, Boolean[] resultArray) {
        this.endIndex = endIndex;
        this.itemsList = itemsList;
        this.rangeEnd = rangeEnd;
        this.resultArray = resultArray;
    }

    @Override
    public final void run() {
        List list = this.itemsList;
        // Covers endIndex up to endIndex plus rangeEnd, clipped to the list size. For example,
        // start 100 and length 50 on 120 items covers indices 100 to 119, and the array must be at
        // least that long.
        int min = Math.min(list.size(), this.rangeEnd + this.endIndex);
        int i = this.endIndex;
        while (i < min) {
            EventKey eventKey = (EventKey) list.get(i);
            List keywords = SportsDetector.sportKeywords;
            String title = eventKey.title;
            // A set flag is passed as the hint "sport", otherwise an empty string.
            String sportHint = eventKey.flag ? "sport" : "";
            List categories = eventKey.categories;
            Boolean bool = SportsDetector.isSportsEvent(title, eventKey.desc, sportHint, categories);
            Boolean[] boolArr = this.resultArray;
            boolArr[i] = bool;
            i++;
        }
    }
}
