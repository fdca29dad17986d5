/*
 * A Comparator whose ordering is chosen by sortKey. Key 0 orders pairs by their String first
 * element, ascending. Key 1 orders Programs by start time with the latest first. Every other key
 * puts pairs whose second element is a non-null Channel ahead of pairs without one, by comparing
 * the booleans with the arguments swapped.
 */
package app.screens;

import java.util.Comparator;

import app.playlist.Channel;
import app.playlist.Program;
import compare.Comparisons;
import lang.Pair;

/** guide orderings: by name, by start time (latest first), entries with a channel first */
public final class GuideItemComparator implements Comparator {
    public final int sortKey;

    public GuideItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object obj3 = obj2;
        switch (this.sortKey) {
            case 0:
                return Comparisons.compareValues((String) ((Pair) obj).first, (String) ((Pair) obj3).first);
            case 1:
                // The arguments are swapped, so a program starting at 200 sorts before one
                // starting at 100.
                return Comparisons.compareValues(((Program) obj3).start, ((Program) obj).start);
            case 2:
                Boolean valueOf = Boolean.valueOf(((Channel) ((Pair) obj3).second) != null);
                return Comparisons.compareValues(valueOf, Boolean.valueOf(((Channel) ((Pair) obj).second) != null));
            default:
                Boolean valueOf2 = Boolean.valueOf(((Channel) ((Pair) obj3).second) != null);
                return Comparisons.compareValues(valueOf2, Boolean.valueOf(((Channel) ((Pair) obj).second) != null));
        }
    }
}
