/*
 * Holds six immutable match counts and derives a rounded matched percentage from them. toCsv lists
 * the counts in constructor order, and equals and hashCode use all six fields, so equal counts
 * mean equal instances.
 */
package app.epg;

// Match counts per method (id, name, callsign, fuzzy, manual) out of a total.
public final class Stats {
    public final int total;
    public final int id;
    public final int name;
    public final int callsign;
    public final int fuzzy;
    public final int manual;

    public Stats(int total, int id, int name, int callsign, int fuzzy, int manual) {
        this.total = total;
        this.id = id;
        this.name = name;
        this.callsign = callsign;
        this.fuzzy = fuzzy;
        this.manual = manual;
    }

    /**
     * Nothing checks that this sum stays at or below total.
     */
    public final int sumExceptTotal() {
        return this.id + this.name + this.callsign + this.fuzzy + this.manual;
    }

    // Matched share of the total in percent, rounded to nearest
    public final int percentage() {
        int i = this.total;
        if (i == 0) {
            return 0;
        }
        // Adding half the total before integer division rounds to nearest: total 3 with 2 matched
        // gives (1 + 200) / 3 = 67. Nothing clamps the result, so a sum above total yields more
        // than 100.
        return (((i / 2) + (sumExceptTotal() * 100)) / i);
    }

    public final String toCsv() {
        // Passes total, id, name, callsign, fuzzy, manual in that order with "," as the separator;
        // reordering changes the CSV columns.
        return L3.n_2.V0(L3.o_2.v0(new Integer[]{Integer.valueOf(this.total), Integer.valueOf(this.id), Integer.valueOf(this.name), Integer.valueOf(this.callsign), Integer.valueOf(this.fuzzy), Integer.valueOf(this.manual)}), ",", null, null, null, 62);
    }

    /**
     * Positional accessors for id, name, callsign, fuzzy and manual in constructor order.
     */
    public final int component2() {
        return this.id;
    }

    public final int component3() {
        return this.name;
    }

    public final int component4() {
        return this.callsign;
    }

    public final int component5() {
        return this.fuzzy;
    }

    public final int component6() {
        return this.manual;
    }

    @Override
    public final String toString() {
        return "Stats(total=" + this.total + ", id=" + this.id + ", name=" + this.name + ", callsign=" + this.callsign + ", fuzzy=" + this.fuzzy + ", manual=" + this.manual + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, total first and manual added
        // last.
        int result = Integer.hashCode(this.total) * 31;
        result = o.i_2.a(this.id, result, 31);
        result = o.i_2.a(this.name, result, 31);
        result = o.i_2.a(this.callsign, result, 31);
        result = o.i_2.a(this.fuzzy, result, 31);
        return Integer.hashCode(this.manual) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stats)) {
            return false;
        }
        Stats stats = (Stats) obj;
        if (this.total != stats.total || this.id != stats.id || this.name != stats.name || this.callsign != stats.callsign || this.fuzzy != stats.fuzzy || this.manual != stats.manual) {
            return false;
        }
        return true;
    }
}
