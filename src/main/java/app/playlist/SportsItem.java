/*
 * Pairs a Channel with a Program and its league name, with equality and hashing over all three.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;

public final class SportsItem {
    public final Channel channel;
    public final Program program;
    public final String league;

    public SportsItem(Channel channel, Program program, String league) {
        // program and league go through Intrinsics.e here but channel does not. Yet hashCode calls
        // channel.hashCode(), so an item with a null channel can be built and compared but throws
        // when hashed.
        Intrinsics.e(program, "program");
        Intrinsics.e(league, "league");
        this.channel = channel;
        this.program = program;
        this.league = league;
    }

    /** The sports row's form: the event title stands as the label; live and repeats follow from the programme. */
    public SportsItem(Channel channel, Program program, boolean live, String title, java.util.List<Object> others) {
        this(channel, program, title);
    }

    public final String getTitle() {
        return league;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsItem)) {
            return false;
        }
        SportsItem other = (SportsItem) obj;
        if (!Intrinsics.a(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.a(this.program, other.program)) {
            return false;
        }
        return Intrinsics.a(this.league, other.league);
    }

    public final int hashCode() {
        // Combines as (channel * 31 + program) * 31 + league.
        return this.league.hashCode() + ((this.program.hashCode() + (this.channel.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return ComposeUtils.appendTail(new StringBuilder("SportsItem(channel=").append(this.channel).append(", program=").append(this.program).append(", league="), this.league, ")");
    }

    /** The name the state's sports code reads the programme under. */
    public final Program getProgramme() {
        return program;
    }
}
