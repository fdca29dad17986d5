/*
 * Value type for one team's line in a score: id, names, abbreviation, location and score, all as
 * strings, with equality, hashing and printing over all six fields.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

public final class TeamScore {
    public final String id, name, shortName, abbr, location, score;
    public TeamScore(String id, String name, String shortName, String abbr,
                     String location, String score) {
        this.id = id; this.name = name; this.shortName = shortName;
        this.abbr = abbr; this.location = location; this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // All six fields must match; two entries with the same id but different score strings are
        // unequal.
        if (!(o instanceof TeamScore)) return false;
        TeamScore other = (TeamScore) o;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(shortName, other.shortName)) return false;
        if (!Intrinsics.areEqual(abbr, other.abbr)) return false;
        if (!Intrinsics.areEqual(location, other.location)) return false;
        return Intrinsics.areEqual(score, other.score);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same order equals checks
        // them; each field's hashCode is called, so none may be null.
        int result = (id.hashCode() * 31 + name.hashCode()) * 31;
        result = (result + shortName.hashCode()) * 31;
        result = (result + abbr.hashCode()) * 31;
        result = (result + location.hashCode()) * 31;
        return score.hashCode() + result;
    }

    @Override
    public final String toString() {
        // shortName is printed under the label short.
        return "TeamScore(id=" + id + ", name=" + name + ", short=" + shortName + ", abbr=" + abbr
                + ", location=" + location + ", score=" + score + ")";
    }
}
