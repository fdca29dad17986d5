/*
 * Static holders built once when the class is initialised. Each wraps one SettingsItems2 entry in
 * a Q.a_2 with its own fixed number and false, so every use shares these four objects instead of
 * creating new ones.
 */
package app.screens;

public abstract class ComposableSingletons {
    public static final Q.a_2 parentalHeaderLambda;
    public static final Q.a_2 profileNoteLambda;
    public static final Q.a_2 pinHeaderLambda;
    public static final Q.a_2 adultGroupsNoteLambda;

    static {
        SettingsItems2 profilesParentalHeader = SettingsItems2.profilesParentalHeader;
        parentalHeaderLambda = new Q.a_2(-429032121, profilesParentalHeader, false);
        SettingsItems2 profileNote = SettingsItems2.profileNote;
        profileNoteLambda = new Q.a_2(-944012432, profileNote, false);
        SettingsItems2 pinHeader = SettingsItems2.pinHeader;
        pinHeaderLambda = new Q.a_2(-1484441938, pinHeader, false);
        SettingsItems2 adultGroupsNote = SettingsItems2.adultGroupsNote;
        adultGroupsNoteLambda = new Q.a_2(-147602549, adultGroupsNote, false);
    }
}
