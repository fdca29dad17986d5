/*
 * Holds a fixed table of thirty-eight static Q.a_2 values, each pairing one SettingsItems2 or
 * SettingsItemContent3 constant with its own integer and a false flag. The static block builds all
 * of them once, when the class is first initialised, so every reader of a field gets the same
 * instance instead of a new one per call. The class is abstract and declares no other members, so
 * only these fields are used.
 */
package app.screens;

public abstract class ComposeLambdas {
    /**
     * Field numbers follow the order of assignments in the static block, not the enum names:
     * cachedLambda02 holds ITEM_3, while ITEM_0 is in cachedLambda26.
     */
    public static final Q.a_2 cachedLambda00;
    public static final Q.a_2 cachedLambda01;
    /**
     * cachedLambda02 to cachedLambda08 wrap ITEM_3 and then ITEM_13 through ITEM_18.
     */
    public static final Q.a_2 cachedLambda02;
    public static final Q.a_2 cachedLambda03;
    public static final Q.a_2 cachedLambda04;
    public static final Q.a_2 cachedLambda05;
    public static final Q.a_2 cachedLambda06;
    public static final Q.a_2 cachedLambda07;
    public static final Q.a_2 cachedLambda08;
    /**
     * cachedLambda09 through cachedLambda25 wrap seventeen SettingsItems2 constants, from
     * lookHeader to advancedHeader, one per field.
     */
    public static final Q.a_2 cachedLambda09;
    public static final Q.a_2 cachedLambda10;
    public static final Q.a_2 cachedLambda11;
    public static final Q.a_2 cachedLambda12;
    public static final Q.a_2 cachedLambda13;
    public static final Q.a_2 cachedLambda14;
    public static final Q.a_2 cachedLambda15;
    public static final Q.a_2 cachedLambda16;
    public static final Q.a_2 cachedLambda17;
    public static final Q.a_2 cachedLambda18;
    public static final Q.a_2 cachedLambda19;
    public static final Q.a_2 cachedLambda20;
    public static final Q.a_2 cachedLambda21;
    public static final Q.a_2 cachedLambda22;
    public static final Q.a_2 cachedLambda23;
    public static final Q.a_2 cachedLambda24;
    public static final Q.a_2 cachedLambda25;
    public static final Q.a_2 cachedLambda26;
    /**
     * cachedLambda26 to cachedLambda37 wrap ITEM_0, ITEM_1, ITEM_2 and ITEM_4 through ITEM_12, the
     * content constants not used earlier.
     */
    public static final Q.a_2 cachedLambda27;
    public static final Q.a_2 cachedLambda28;
    public static final Q.a_2 cachedLambda29;
    public static final Q.a_2 cachedLambda30;
    public static final Q.a_2 cachedLambda31;
    public static final Q.a_2 cachedLambda32;
    public static final Q.a_2 cachedLambda33;
    public static final Q.a_2 cachedLambda34;
    public static final Q.a_2 cachedLambda35;
    public static final Q.a_2 cachedLambda36;
    public static final Q.a_2 cachedLambda37;
    /** The CATEGORIES heading of the movies and series side panel. */
    public static final Q.a_2 fixedItemContent = new Q.a_2(1826040718, SettingsItemContent3.CATEGORIES_TITLE, false);

    static {
        // Every field is assigned exactly once in this block, and a static final field left
        // unassigned would not compile, so a new field needs a line here too.
        SettingsItems2 settingsItems2 = SettingsItems2.playlistsHeader;
        // All thirty-eight entries pass false as the last argument, and no two share the integer
        // passed first.
        cachedLambda00 = new Q.a_2(-361660006, settingsItems2, false);
        SettingsItems2 settingsItems22 = SettingsItems2.noVisiblePlaylistsNote;
        cachedLambda01 = new Q.a_2(-1841146872, settingsItems22, false);
        // The two enums split evenly: nineteen SettingsItems2 entries and nineteen
        // SettingsItemContent3 entries, which cover ITEM_0 to ITEM_18 once each.
        SettingsItemContent3 settingsItemContent3 = SettingsItemContent3.SCREENS_ALLOWED_INFO;
        cachedLambda02 = new Q.a_2(-1591241374, settingsItemContent3, false);
        SettingsItemContent3 settingsItemContent32 = SettingsItemContent3.TV_GUIDE_HEADER;
        cachedLambda03 = new Q.a_2(-45157472, settingsItemContent32, false);
        SettingsItemContent3 settingsItemContent33 = SettingsItemContent3.TV_GUIDE_DIVIDER;
        cachedLambda04 = new Q.a_2(727884479, settingsItemContent33, false);
        SettingsItemContent3 settingsItemContent34 = SettingsItemContent3.TV_GUIDE_HEALTH;
        cachedLambda05 = new Q.a_2(-295062970, settingsItemContent34, false);
        SettingsItemContent3 settingsItemContent35 = SettingsItemContent3.GROUPS_HEADER;
        cachedLambda06 = new Q.a_2(-1247956964, settingsItemContent35, false);
        SettingsItemContent3 settingsItemContent36 = SettingsItemContent3.PLAYBACK_HEADER;
        cachedLambda07 = new Q.a_2(-406144957, settingsItemContent36, false);
        SettingsItemContent3 settingsItemContent37 = SettingsItemContent3.DISPLAY_HEADER;
        cachedLambda08 = new Q.a_2(-1733996987, settingsItemContent37, false);
        // From here the SettingsItems2 entries run without a break until advancedHeader, so their
        // field numbers rise by one with each constant.
        SettingsItems2 settingsItems23 = SettingsItems2.lookHeader;
        cachedLambda09 = new Q.a_2(661719623, settingsItems23, false);
        SettingsItems2 settingsItems24 = SettingsItems2.adultContentToggle;
        cachedLambda10 = new Q.a_2(525692326, settingsItems24, false);
        SettingsItems2 settingsItems25 = SettingsItems2.homeLayoutPicker;
        cachedLambda11 = new Q.a_2(389665029, settingsItems25, false);
        SettingsItems2 settingsItems26 = SettingsItems2.theaterNote;
        cachedLambda12 = new Q.a_2(-830902801, settingsItems26, false);
        SettingsItems2 settingsItems27 = SettingsItems2.dvrHeader;
        cachedLambda13 = new Q.a_2(1288200167, settingsItems27, false);
        SettingsItems2 settingsItems28 = SettingsItems2.scoresSection;
        cachedLambda14 = new Q.a_2(-1787556080, settingsItems28, false);
        SettingsItems2 settingsItems29 = SettingsItems2.profilesLiveScoresHeader;
        cachedLambda15 = new Q.a_2(765063714, settingsItems29, false);
        SettingsItems2 settingsItems210 = SettingsItems2.backupRestoreHeader;
        cachedLambda16 = new Q.a_2(117348169, settingsItems210, false);
        SettingsItems2 settingsItems211 = SettingsItems2.accessHeader;
        cachedLambda17 = new Q.a_2(-154706425, settingsItems211, false);
        SettingsItems2 settingsItems212 = SettingsItems2.accountStatus;
        cachedLambda18 = new Q.a_2(-290733722, settingsItems212, false);
        SettingsItems2 settingsItems213 = SettingsItems2.signOutButton;
        cachedLambda19 = new Q.a_2(-426761019, settingsItems213, false);
        SettingsItems2 settingsItems214 = SettingsItems2.troubleshootHeader;
        cachedLambda20 = new Q.a_2(-562788316, settingsItems214, false);
        SettingsItems2 settingsItems215 = SettingsItems2.connectionCheck;
        cachedLambda21 = new Q.a_2(-698815613, settingsItems215, false);
        SettingsItems2 settingsItems216 = SettingsItems2.aboutHeader;
        cachedLambda22 = new Q.a_2(-2053957111, settingsItems216, false);
        SettingsItems2 settingsItems217 = SettingsItems2.crashReportSection;
        cachedLambda23 = new Q.a_2(1968955591, settingsItems217, false);
        SettingsItems2 settingsItems218 = SettingsItems2.introSection;
        cachedLambda24 = new Q.a_2(1696900997, settingsItems218, false);
        SettingsItems2 settingsItems219 = SettingsItems2.advancedHeader;
        cachedLambda25 = new Q.a_2(1936272385, settingsItems219, false);
        // ITEM_0 starts the second content run, which skips ITEM_3 because cachedLambda02 already
        // holds it.
        SettingsItemContent3 settingsItemContent38 = SettingsItemContent3.POWER_USER_INTRO;
        cachedLambda26 = new Q.a_2(1560611434, settingsItemContent38, false);
        SettingsItemContent3 settingsItemContent39 = SettingsItemContent3.VERSION_HEADER;
        cachedLambda27 = new Q.a_2(1424584137, settingsItemContent39, false);
        SettingsItemContent3 settingsItemContent310 = SettingsItemContent3.WHATS_NEW_HEADER;
        cachedLambda28 = new Q.a_2(1152529543, settingsItemContent310, false);
        SettingsItemContent3 settingsItemContent311 = SettingsItemContent3.DEAD_CHANNELS;
        cachedLambda29 = new Q.a_2(-1154803034, settingsItemContent311, false);
        SettingsItemContent3 settingsItemContent312 = SettingsItemContent3.TEST_FEATURES_HEADER;
        cachedLambda30 = new Q.a_2(-1290830331, settingsItemContent312, false);
        SettingsItemContent3 settingsItemContent313 = SettingsItemContent3.DEFAULTS_INFO;
        cachedLambda31 = new Q.a_2(-1426857628, settingsItemContent313, false);
        SettingsItemContent3 settingsItemContent314 = SettingsItemContent3.CATCH_UP_INFO;
        cachedLambda32 = new Q.a_2(-804627351, settingsItemContent314, false);
        SettingsItemContent3 settingsItemContent315 = SettingsItemContent3.POWER_USER_HEADER;
        cachedLambda33 = new Q.a_2(-1835558458, settingsItemContent315, false);
        SettingsItemContent3 settingsItemContent316 = SettingsItemContent3.ADVANCED_FOLD_INFO;
        cachedLambda34 = new Q.a_2(-616347409, settingsItemContent316, false);
        SettingsItemContent3 settingsItemContent317 = SettingsItemContent3.GUIDE_HEALTH;
        cachedLambda35 = new Q.a_2(-131710578, settingsItemContent317, false);
        SettingsItemContent3 settingsItemContent318 = SettingsItemContent3.TROUBLESHOOTER;
        cachedLambda36 = new Q.a_2(1806836746, settingsItemContent318, false);
        SettingsItemContent3 settingsItemContent319 = SettingsItemContent3.SCREENS_ALLOWED_HINT;
        // cachedLambda37 ends the table with ITEM_12, while ITEM_13 to ITEM_18 sit earlier in
        // fields 03 to 08.
        cachedLambda37 = new Q.a_2(-2003493719, settingsItemContent319, false);
    }
}
