/*
 * Ways a channel can be matched, each with a numeric code equal to its position in the
 * declaration.
 */
package app.epg;

public enum MatchMode {
    NONE(0),
    FUZZY(1),
    CALLSIGN(2),
    NAME(3),
    ID(4),
    MANUAL(5);

    public final int code;

    MatchMode(int code) {
        this.code = code;
    }
}
