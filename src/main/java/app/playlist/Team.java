/*
 * League-scoped team identity with a display name and an abbreviation.
 */
package app.playlist;

public final class Team {
    public final String id;
    public final String name;
    public final String abbr;
    public final League league;
    /**
     * League path, a bar, then id: the same form that Game.matchesTeamKey tests against the home
     * and away sides, so a team's key finds the games it plays in.
     */
    public String getKey() {
        return league.path + "|" + id;
    }
    public Team(League league, String id, String name, String abbr) {
        c4.k_2.e(league, "league");
        this.league = league;
        this.id = id;
        this.name = name;
        this.abbr = abbr;
    }
    /**
     * All four fields count, so the same id with a changed name is a different Team.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Team)) return false;
        Team that = (Team) other;
        if (!c4.k_2.a(league, that.league)) return false;
        if (!c4.k_2.a(id, that.id)) return false;
        if (!c4.k_2.a(name, that.name)) return false;
        if (!c4.k_2.a(abbr, that.abbr)) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = league.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + abbr.hashCode();
        return result;
    }
    @Override public String toString() {
        return "Team(league=" + league + "" + id + ", name=" + name + ", abbr=" + abbr + ")";
    }
}
