/*
 * A single Comparator whose kind, fixed at construction, chooses which element type is cast and
 * which numeric field is compared. Callers must pass elements of the type that kind expects, or
 * the casts throw ClassCastException. Kinds 0, 10, 11 and 12 pass the second argument first, so
 * they sort in descending order. The others sort in ascending order.
 */
package app.epg;

import java.util.Comparator;

import K3.Pair2;
import g4.Regex;
import l0.KeyEventUtils;

public final class SortComparator implements Comparator {
    /**
     * Read on every compare. Values 0 to 13 pick explicit cases, and any other value falls through
     * to the Episode subOrder comparison.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Pairs are ordered by their Double second value, highest first. For example,
                // seconds of 0.9, 0.4 and 0.7 sort as 0.9, 0.7, 0.4.
                return KeyEventUtils.compareValues((Double) ((Pair2) b).second, (Double) ((Pair2) a).second);
            case 1:
                return KeyEventUtils.compareValues(((PlaybackEvent) a).order, ((PlaybackEvent) b).order);
            case 2:
                return KeyEventUtils.compareValues(((PlaylistEntry) a).order,
                        ((PlaylistEntry) b).order);
            case 3:
                return KeyEventUtils.compareValues(((Game) a).order, ((Game) b).order);
            case 4:
                return KeyEventUtils.compareValues(((Team) a).order, ((Team) b).order);
            case 5:
                return KeyEventUtils.compareValues(((GroupEntry) a).order,
                        ((GroupEntry) b).order);
            case 6:
                // Ordered by the declaration position of each entry's category enum constant, not
                // by its name.
                return KeyEventUtils.compareValues(((SportsEntry) ((Pair2) a).second).category.ordinal(),
                        ((SportsEntry) ((Pair2) b).second).category.ordinal());
            case 7:
                return KeyEventUtils.compareValues(((SportsItem) a).details.order,
                        ((SportsItem) b).details.order);
            case 8:
                return KeyEventUtils.compareValues(((SportsItem) a).details.subOrder,
                        ((SportsItem) b).details.subOrder);
            case 9:
                return KeyEventUtils.compareValues(((Episode) a).order,
                        ((Episode) b).order);
            case 10: {
                Regex titlePattern = TitleMatcher.titlePattern;
                String title = ((VodItem) b).title;
                // Both titles go through TitleMatcher.parseTitle, and only the second component of
                // each result is compared. Because b is parsed first, the order is descending.
                return KeyEventUtils.compareValues(TitleMatcher.parseTitle(title).second,
                        TitleMatcher.parseTitle(((VodItem) a).title).second);
            }
            case 11:
                return KeyEventUtils.compareValues(((VodItem) b).order,
                        ((VodItem) a).order);
            case 12:
                return KeyEventUtils.compareValues(((ResumeEntry) b).order, ((ResumeEntry) a).order);
            case 13:
                return KeyEventUtils.compareValues(((PlaylistEntry) a).order,
                        ((PlaylistEntry) b).order);
            default:
                return KeyEventUtils.compareValues(((Episode) a).subOrder,
                        ((Episode) b).subOrder);
        }
    }
}
