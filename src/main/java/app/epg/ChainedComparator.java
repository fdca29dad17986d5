/*
 * Adds a tie-breaker to one of two base comparators, chosen by kind. Kind 0 ranks category entries
 * and then compares a per-id map value. Any other kind uses a sort comparator and then puts the
 * item matching a reference first. The base and the reference are cast on every compare, so they
 * must fit the kind.
 */
package app.epg;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedComparator implements java.util.Comparator {
    public final int kind;
    public final java.util.Comparator base;
    public final Object reference;

    public ChainedComparator(java.util.Comparator comparator, Object obj, int i) {
        this.kind = i;
        this.base = comparator;
        this.reference = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                int iCompare = ((RankComparator) this.base).compare(obj, obj2);
                // On a rank tie the map values for both ids decide; an id with no value gives
                // null, which compareValues orders before any value.
                if (iCompare == 0) {
                    CategoryEntry a = (CategoryEntry) obj;
                    CategoryEntry b = (CategoryEntry) obj2;
                    return ComparisonsKt.compareValues((Comparable) ((java.util.LinkedHashMap) this.reference).get(a.id), (Comparable) ((java.util.LinkedHashMap) this.reference).get(b.id));
                }
                result = iCompare;
                return result;
            default:
                int iCompare2 = ((SortComparator) this.base).compare(obj, obj2);
                if (iCompare2 == 0) {
                    VodItem a2 = (VodItem) obj;
                    VodItem b2 = (VodItem) obj2;
                    // An item whose cache key equals the reference's maps to 0 and any other maps
                    // to 1, so the reference item sorts ahead of its ties.
                    return ComparisonsKt.compareValues(Intrinsics.areEqual(a2.cacheKey(), ((VodItem) this.reference).cacheKey()) ? Integer.valueOf(0) : Integer.valueOf(1), Intrinsics.areEqual(b2.cacheKey(), ((VodItem) this.reference).cacheKey()) ? Integer.valueOf(0) : Integer.valueOf(1));
                }
                result = iCompare2;
                return result;
        }
    }
}
