/*
 * Holds one sports event as an immutable value: its id, league, display name, start and end times
 * as longs, a state string, and three untyped lists of networks, sessions and matches. Every field
 * is set once in the constructor and exposed as a public final. equals, hashCode and toString are
 * built from all nine fields, so two instances made from equal values compare equal and hash
 * alike.
 */
package app.playlist;

import app.screens.ComposeHelpers;
import app.util.PrefsWriter;
import intrinsics.Intrinsics;

import java.util.List;

public final class SportEvent {
    public final String id;
    public final League league;
    public final String name;
    public final long start;
    public final long end;
    public final String state;
    public final List networks;
    public final List sessions;
    public final List matches;

    /**
     * id, league and the three lists go through checkNotNullParameter, while name and state are
     * not checked and may be null. The lists are stored by reference as passed, so later changes
     * to them show through this object.
     */
    public SportEvent(String id, League league, String name, long start, long end, String state, List networks, List sessions, List matches) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(networks, "networks");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(matches, "matches");
        this.id = id;
        this.league = league;
        this.name = name;
        this.start = start;
        this.end = end;
        this.state = state;
        this.networks = networks;
        this.sessions = sessions;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportEvent)) {
            return false;
        }
        SportEvent sportEvent = (SportEvent) obj;
        // Fields are compared in declaration order and the first mismatch returns false. The two
        // longs use plain !=, and every other field goes through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, sportEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, sportEvent.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sportEvent.name)) {
            return false;
        }
        if (this.start != sportEvent.start) {
            return false;
        }
        if (this.end != sportEvent.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, sportEvent.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, sportEvent.networks)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessions, sportEvent.sessions) && Intrinsics.areEqual(this.matches, sportEvent.matches);
    }

    @Override
    public final int hashCode() {
        // Seeds with id.hashCode() * 31 + league.hashCode() and multiplies that by 31. Each helper
        // then gets the running value, the multiplier 31 and the next field, from name through
        // sessions. matches.hashCode() is added last with no multiplier. Every field that equals
        // compares feeds in, which keeps equal events at equal hashes.
        return this.matches.hashCode() + ComposeHelpers.hashObject(ComposeHelpers.hashObject(PrefsWriter.hashString(ComposeHelpers.hashLong(ComposeHelpers.hashLong(PrefsWriter.hashString((this.league.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.name), 31, this.start), 31, this.end), 31, this.state), 31, this.networks), 31, this.sessions);
    }

    @Override
    public final String toString() {
        return "SportEvent(id=" + this.id + ", league=" + this.league + ", name=" + this.name + ", start=" + this.start
                + ", end=" + this.end + ", state=" + this.state + ", networks=" + this.networks + ", sessions="
                + this.sessions + ", matches=" + this.matches + ")";
    }
}
