/*
 * The sports a channel or programme is sorted under, in the order the sports sections show them;
 * label (displayName) is the section heading, and a stored sport is its ordinal + 1.
 */
package app.playlist;

public enum Candidate {
    NFL("NFL", "\ud83c\udfc8"),
    CFB("College Football", "\ud83c\udfc8"),
    CFL("CFL", "\ud83c\udfc8"),
    NBA("NBA", "\ud83c\udfc0"),
    CBB("College Basketball", "\ud83c\udfc0"),
    MLB("MLB", "\u26be"),
    NHL("NHL", "\ud83c\udfd2"),
    SOCCER("Soccer", "\u26bd"),
    FIGHTS("Fights", "\ud83e\udd4a"),
    RACING("Racing", "\ud83c\udfc1"),
    GOLF("Golf", "\u26f3"),
    TENNIS("Tennis", "\ud83c\udfbe"),
    OTHER("Other", "\ud83c\udfc6");

    public static final V3.a_2<Candidate> ENTRIES = new V3.a_2<>(values());

    public final String label;
    public final String displayName;
    /** The sport's emoji before its label on the sports filter tabs. */
    public final String icon;

    Candidate(String label, String icon) {
        this.label = label;
        this.displayName = label;
        this.icon = icon;
    }
}
