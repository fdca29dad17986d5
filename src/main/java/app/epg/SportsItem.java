/*
 * Value object pairing a guide programme with its league and the channel showing it, which may be
 * null. Equality and hashing cover all three fields.
 */
package app.epg;

public final class SportsItem {
    public final Channel channel;
    public final String league;
    public final PlaylistEntry program;

    /**
     * channel is the only reference not passed to Y3.l_2.e, and hashCode maps a null channel to 0,
     * so items without a channel are allowed.
     */
    public SportsItem(Channel channel, PlaylistEntry program, String league) {
        Y3.l_2.e(program, "program");
        Y3.l_2.e(league, "league");
        this.channel = channel;
        this.program = program;
        this.league = league;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsItem)) {
            return false;
        }
        SportsItem sportsItem = (SportsItem) obj;
        if (!Y3.l_2.a(this.channel, sportsItem.channel) || !Y3.l_2.a(this.program, sportsItem.program) || !Y3.l_2.a(this.league, sportsItem.league)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.league.hashCode() + ((this.program.hashCode() + ((this.channel == null ? 0 : this.channel.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SportsItem(channel=");
        sb.append(this.channel);
        sb.append(", program=");
        sb.append(this.program);
        sb.append(", league=");
        return Y3.j_2.i(sb, this.league, ")");
    }
}
