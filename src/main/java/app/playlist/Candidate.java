/*
 * The sports a channel or programme is sorted under, in the order the sports sections show them;
 * label (displayName) is the section heading, and a stored sport is its ordinal + 1.
 */
package app.playlist;

public enum Candidate {
    NFL("NFL"),
    CFB("College Football"),
    CFL("CFL"),
    NBA("NBA"),
    CBB("College Basketball"),
    MLB("MLB"),
    NHL("NHL"),
    SOCCER("Soccer"),
    FIGHTS("Fights"),
    RACING("Racing"),
    GOLF("Golf"),
    TENNIS("Tennis"),
    OTHER("Other");

    public static final V3.a_2<Candidate> ENTRIES = new V3.a_2<>(values());

    public final String label;
    public final String displayName;

    Candidate(String label) {
        this.label = label;
        this.displayName = label;
    }
}
