/*
 * Immutable record of one scoreboard game: its identifiers, league, play state, clock, start time,
 * both sides and networks. It answers whether the game is live and whether a saved team key names
 * either side, and it builds a short score summary. Equality and hashing cover the ten constructor
 * fields.
 */
package app.playlist;

import java.util.List;

/** One scoreboard game. */
public final class Game {
    public final String gameId;
    public final League league;
    public final String state;
    public final String detail;
    public final int period;
    public final String clock;
    public final long startTime;
    public final TeamScore home;
    public final TeamScore away;
    /** home and away under the names the sports rows read. */
    public final TeamScore firstTeam;
    public final TeamScore secondTeam;
    public final List networks;
    /** True while the game is being played (state "in"). */
    public boolean isLive() { return "in".equals(state); }
    public boolean hasNoState() { return c4.k_2.a(state, ""); }
    /**
     * Keys take the form league path, a bar, then team id, matching Team.getKey; with path a and
     * home id 12, the key "a|12" matches, and so does the away side's key.
     */
    public boolean matchesTeamKey(String key) {
        c4.k_2.e(key, "key");
        return c4.k_2.a(key, league.path + "|" + home.id)
                || c4.k_2.a(key, league.path + "|" + away.id);
    }
    /**
     * Away side first, then home, each shown by abbreviation and score.
     */
    public String getSummary() {
        return away.abbr + " " + away.score + "" + home.score + " " + home.abbr;
    }
    /**
     * firstTeam and secondTeam are set to the same objects as home and away.
     */
    public Game(String gameId, League league, String state, String detail, int period,
         String clock, long startTime, TeamScore home, TeamScore away, List networks) {
        c4.k_2.e(gameId, "");
        c4.k_2.e(league, "league");
        c4.k_2.e(networks, "networks");
        this.gameId = gameId;
        this.league = league;
        this.state = state;
        this.detail = detail;
        this.period = period;
        this.clock = clock;
        this.startTime = startTime;
        this.home = home;
        this.away = away;
        this.firstTeam = home;
        this.secondTeam = away;
        this.networks = networks;
    }
    /**
     * Compares the ten constructor fields; firstTeam and secondTeam are skipped because they are
     * the same objects as home and away.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Game)) return false;
        Game that = (Game) other;
        if (!c4.k_2.a(gameId, that.gameId)) return false;
        if (!c4.k_2.a(league, that.league)) return false;
        if (!c4.k_2.a(state, that.state)) return false;
        if (!c4.k_2.a(detail, that.detail)) return false;
        if (period != that.period) return false;
        if (!c4.k_2.a(clock, that.clock)) return false;
        if (startTime != that.startTime) return false;
        if (!c4.k_2.a(home, that.home)) return false;
        if (!c4.k_2.a(away, that.away)) return false;
        if (!c4.k_2.a(networks, that.networks)) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = gameId.hashCode();
        result = 31 * result + league.hashCode();
        result = 31 * result + state.hashCode();
        // detail and clock are the only fields hashed null-safely, with 0 standing for null.
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        result = 31 * result + period;
        result = 31 * result + (clock == null ? 0 : clock.hashCode());
        result = 31 * result + Long.hashCode(startTime);
        result = 31 * result + home.hashCode();
        result = 31 * result + away.hashCode();
        result = 31 * result + networks.hashCode();
        return result;
    }
    @Override public String toString() {
        return "Game(id=" + gameId + ", league=" + league + ", state=" + state + ", detail=" + detail + ", period=" + period + ", clock=" + clock + ", start=" + startTime + ", home=" + home + ", away=" + away + ", networks=" + networks + ")";
    }
    /**
     * Shorter form for games with no network list; networks becomes O3.w_2.j.
     */
    public Game(String gameId, League league, String state, String detail, int period,
         String clock, long startTime, TeamScore home, TeamScore away) {
        this(gameId, league, state, detail, period, clock, startTime, home, away, O3.w_2.j);
    }
}
