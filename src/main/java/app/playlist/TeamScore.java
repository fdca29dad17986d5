/*
 * Immutable record of one side in a game: id, names, abbreviation, location and score as text,
 * with value equality.
 */
package app.playlist;

/** One side of a scoreboard game. */
public final class TeamScore {
    public final String id;
    public final String name;
    public final String shortName;
    /** shortName under the name shown when name is blank. */
    public final String altName;
    public final String abbr;
    public final String location;
    /**
     * Held as text; Game.getSummary prints it next to abbr.
     */
    public final String score;
    public TeamScore(String id, String name, String shortName, String abbr, String location, String score) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.altName = shortName;
        this.abbr = abbr;
        this.location = location;
        this.score = score;
    }
    /**
     * Compares the six constructor fields; altName is left out because it always equals shortName.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamScore)) return false;
        TeamScore that = (TeamScore) other;
        if (!c4.k_2.a(this.id, that.id)) return false;
        if (!c4.k_2.a(this.name, that.name)) return false;
        if (!c4.k_2.a(this.shortName, that.shortName)) return false;
        if (!c4.k_2.a(this.abbr, that.abbr)) return false;
        if (!c4.k_2.a(this.location, that.location)) return false;
        if (!c4.k_2.a(this.score, that.score)) return false;
        return true;
    }
    /**
     * Each field is hashed directly, in the same order that equals compares them.
     */
    @Override public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.shortName.hashCode();
        result = 31 * result + this.abbr.hashCode();
        result = 31 * result + this.location.hashCode();
        result = 31 * result + this.score.hashCode();
        return result;
    }
    @Override public String toString() {
        return "TeamScore(id=" + this.id + ", name=" + this.name + ", short=" + this.shortName + ", abbr=" + this.abbr + ", location=" + this.location + ", score=" + this.score + ")";
    }
}
