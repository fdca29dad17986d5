/*
 * Immutable snapshot of one sports game: its league, state string, detail, period, clock, start
 * time, optional home and away scores, and broadcasting networks. The state string drives
 * behaviour: isInProgress checks for "in", and SortComparator2 ranks games by "in", "pre" and
 * "post". involvesTeam matches keys built from the league path, a pipe and a team id, so a set of
 * followed-team keys can pick out games.
 */
package app.epg;

import collections.EmptyList;
import common.ComposeStrings;
import java.util.List;
import runtime.ComposeIntrinsics;
import runtime.Intrinsics;
import util.HashCombiner;

public final class Game {
    public final TeamScore away;
    public final String clock;
    public final String detail;
    public final TeamScore home;
    public final String id;
    public final League league;
    public final List networks;
    public final int period;
    public final long start;
    public final String state;

    /**
     * Only id, league and networks are null-checked. State, detail, clock and either team may be
     * null, and equals, hashCode and involvesTeam tolerate that.
     */
    public Game(String str, League league, String str2, String str3, int i, String str4, long j, TeamScore teamScore, TeamScore teamScore2, List list) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(list, "networks");
        this.id = str;
        this.league = league;
        this.state = str2;
        this.detail = str3;
        this.period = i;
        this.clock = str4;
        this.start = j;
        this.home = teamScore;
        this.away = teamScore2;
        this.networks = list;
    }

    /**
     * Same as the full constructor but with an empty network list.
     */
    public Game(String str, League league, String str2, String str3, int i, String str4, long j, TeamScore teamScore, TeamScore teamScore2) {
        this(str, league, str2, str3, i, str4, j, teamScore, teamScore2, EmptyList.INSTANCE);
    }

    /**
     * A null or any other state gives false. Only the exact string "in" counts.
     */
    public final boolean isInProgress() {
        return Intrinsics.areEqual(this.state, "in");
    }

    /**
     * For example, league path p with home team id 7 matches key "p|7". A key for another league
     * never matches, even if the team id is the same.
     */
    public final boolean involvesTeam(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        League league = this.league;
        // home and away may be null; a null team matches no key.
        if ((this.home != null && str.equals(league.path + "|" + this.home.id)) || (this.away != null && str.equals(league.path + "|" + this.away.id))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        Game game = (Game) obj;
        if (!Intrinsics.areEqual(this.id, game.id) || !Intrinsics.areEqual(this.league, game.league) || !Intrinsics.areEqual(this.state, game.state) || !Intrinsics.areEqual(this.detail, game.detail) || this.period != game.period || !Intrinsics.areEqual(this.clock, game.clock) || this.start != game.start || !Intrinsics.areEqual(this.home, game.home) || !Intrinsics.areEqual(this.away, game.away) || !Intrinsics.areEqual(this.networks, game.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order with multiplier 31. A null team contributes 0,
        // matching equals, which treats two null teams as equal.
        return this.networks.hashCode() + (((this.away == null ? 0 : this.away.hashCode()) + (((this.home == null ? 0 : this.home.hashCode()) + ComposeIntrinsics.combineLong(ComposeStrings.combineString(HashCombiner.combine(this.period, ComposeStrings.combineString(ComposeStrings.combineString((this.league.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.state), 31, this.detail), 31), 31, this.clock), 31, this.start)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Game(id=" + this.id + ", league=" + this.league + ", state=" + this.state + ", detail=" + this.detail + ", period=" + this.period + ", clock=" + this.clock + ", start=" + this.start + ", home=" + this.home + ", away=" + this.away + ", networks=" + this.networks + ")";
    }
}
