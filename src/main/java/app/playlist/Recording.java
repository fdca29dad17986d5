/*
 * The guide's match counts as saved under "epgStats": the channels, then the matches found by
 * guide id, by name, by call sign, by fuzzy name and by hand (PlaylistUtils.countOutcomes and
 * parseSixInts build it).
 */
package app.playlist;

public final class Recording {
    public final int channels;
    public final int byId;
    public final int byName;
    public final int byCallsign;
    public final int byFuzzy;
    public final int byManual;

    public Recording(int channels, int byId, int byName, int byCallsign, int byFuzzy, int byManual) {
        this.channels = channels;
        this.byId = byId;
        this.byName = byName;
        this.byCallsign = byCallsign;
        this.byFuzzy = byFuzzy;
        this.byManual = byManual;
    }
}
