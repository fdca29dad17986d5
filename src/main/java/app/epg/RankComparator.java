/*
 * Orders category entries by their rank in a map keyed by id. Kind 0 compares entries directly,
 * and any other kind compares Pairs by their second element. Ids missing from the map rank as
 * Integer.MAX_VALUE, so they sort after every ranked entry and tie with each other.
 */
package app.epg;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class RankComparator implements java.util.Comparator {
    public final int kind;
    public final java.util.LinkedHashMap ranks;

    public RankComparator(java.util.LinkedHashMap ranks, int i) {
        this.kind = i;
        this.ranks = ranks;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CategoryEntry first = (CategoryEntry) obj;
                CategoryEntry second = (CategoryEntry) obj2;
                Integer i1 = (Integer) this.ranks.get(first.id);
                // Example: with ranks {a=0, b=3}, entries a, c, b sort as a, b, c, since c maps to
                // Integer.MAX_VALUE.
                if (i1 == null) {
                    i1 = Integer.MAX_VALUE;
                }
                Integer i2 = (Integer) this.ranks.get(second.id);
                if (i2 == null) {
                    i2 = Integer.MAX_VALUE;
                }
                return ComparisonsKt.compareValues(i1, i2);
            default:
                // Only the second element of each Pair is read; first elements never affect the
                // order.
                CategoryEntry first2 = (CategoryEntry) ((Pair) obj).getSecond();
                CategoryEntry val = (CategoryEntry) ((Pair) obj2).getSecond();
                Integer i1v = (Integer) this.ranks.get(first2.id);
                if (i1v == null) {
                    i1v = Integer.MAX_VALUE;
                }
                Integer i2v = (Integer) this.ranks.get(val.id);
                if (i2v == null) {
                    i2v = Integer.MAX_VALUE;
                }
                return ComparisonsKt.compareValues(i1v, i2v);
        }
    }
}
