/*
 * Value type for a team in a league, with equality, hashing and printing over all four fields.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

public final class Team {
    public final League league;
    public final String id, name, abbr;
    public Team(League league, String id, String name, String abbr) {
        this.league = league; this.id = id; this.name = name; this.abbr = abbr;
    }
    /**
     * Joins league.path and id with a bar, so path "soccer" and id "12" give "soccer|12"; name and
     * abbr are left out, so two unequal Teams can share a key.
     */
    public final String key() { return league.path + "|" + id; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Team)) return false;
        Team other = (Team) o;
        if (!Intrinsics.areEqual(league, other.league)) return false;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        return Intrinsics.areEqual(abbr, other.abbr);
    }

    @Override
    public final int hashCode() {
        // Every field's hashCode is called, so none may be null when hashing.
        int result = (league.hashCode() * 31 + id.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        return abbr.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Team(league=" + league + ", id=" + id + ", name=" + name + ", abbr=" + abbr + ")";
    }
}
