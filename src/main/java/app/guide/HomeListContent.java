/*
 * Maps each index to one switch case in h, which draws that item: muted section labels, large
 * titles, hint text, settings section headers, a divider, a footer note, a reset-edits row and a
 * crash-report row. h casts its scope, composer and changed arguments, runs the case for its index
 * and returns K3.o_2.a on every path. Most cases make one call into ThemeKt, HomeScreenKt or
 * SettingsComposables. Cases 9 and 11 assemble a row through direct composer calls and keep
 * callbacks in composer slots. Case 11 also creates two state holders, a Boolean dialog flag and a
 * nullable report string, that its loader, card action and dialog actions share.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.imagecache.ServiceFactory;
import app.player.FlagSetter;
import app.settings.SettingsComposables;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

/**
 * Fixed lazy-list items of the home and settings screens; the index selects which item is drawn.
 */
public final class HomeListContent implements X3.f_2 {
    /**
     * The number passed to each constant is the switch case in h that it draws; CATEGORIES_LABEL's
     * 21 has no case of its own and reaches the default branch, which draws its label.
     */
    public static final HomeListContent TITLE_LOGO = new HomeListContent(0);
    public static final HomeListContent LIVE_TV_LABEL = new HomeListContent(1);
    public static final HomeListContent ON_DEMAND_LABEL = new HomeListContent(2);
    public static final HomeListContent LIVE_GROUPS_LABEL = new HomeListContent(3);
    public static final HomeListContent PROFILES_TITLE = new HomeListContent(4);
    public static final HomeListContent PROFILES_HINT = new HomeListContent(5);
    public static final HomeListContent PIN_LABEL = new HomeListContent(6);
    public static final HomeListContent LOCKED_GROUPS_HINT = new HomeListContent(7);
    public static final HomeListContent SETTINGS_TITLE = new HomeListContent(8);
    public static final HomeListContent GROUP_EDITS_ROW = new HomeListContent(9);
    public static final HomeListContent ABOUT_HEADER = new HomeListContent(10);
    public static final HomeListContent CRASH_REPORT_ROW = new HomeListContent(11);
    public static final HomeListContent FOOTER_NOTE = new HomeListContent(12);
    public static final HomeListContent PLAYLISTS_HEADER = new HomeListContent(13);
    public static final HomeListContent GUIDE_HEADER = new HomeListContent(14);
    public static final HomeListContent SECTION_DIVIDER = new HomeListContent(15);
    public static final HomeListContent PLAYBACK_HEADER = new HomeListContent(16);
    public static final HomeListContent DISPLAY_HEADER = new HomeListContent(17);
    public static final HomeListContent LOOK_HEADER = new HomeListContent(18);
    public static final HomeListContent PROFILES_HEADER = new HomeListContent(19);
    public static final HomeListContent GROUPS_HEADER = new HomeListContent(20);
    public static final HomeListContent CATEGORIES_LABEL = new HomeListContent(21);
    /**
     * Fixed at construction and read only by the switch in h; values 0 to 20 pick their own case
     * and any other value, negative included, draws the categories label.
     */
    public final int index;

    public HomeListContent(int index) {
        this.index = index;
    }

    /**
     * Throws ClassCastException if scope is not a v.c_2, composerArg is not a ComposerImpl or
     * changedArg is not a Number, and NullPointerException for a null changedArg; no case runs
     * until all three casts pass.
     */
    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        Y3.l_2.e((v.c_2) scope, "$this$item");
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Every case below tests only bits 0 and 4 of these flags, through the mask 17.
        int changed = ((Number) changedArg).intValue();
        I.T_2 emptyMarker = I.l_2.a;
        U.l_2 modifierCompanion = U.l_2.a;
        // Each item skips drawing when nothing changed and the composer allows skipping.
        switch (this.index) {
            case 0:
                // Worked cases: changed 16 gives 16 & 17 = 16, so composer.B() decides; changed 17
                // gives 17 and changed 0 gives 0, and both draw without consulting composer.B().
                // Every other case repeats this exact test.
                if ((changed & 17) != 16 || !composer.B()) {
                    HomeScreenKt.AppTitleLogo(composer, 0);
                } else {
                    composer.P();
                }
                break;
            case 1:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    // Cases 1, 2, 3 and the default pass the same size 11, muted colour, padding
                    // modifier and trailing flags and differ only in text, so a style edit to one
                    // of these labels has to be copied to the others to keep them alike.
                    ThemeKt.styledText("LIVE TV", 11, Orbit.getTheme().mutedText, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                } else {
                    composer.P();
                }
                break;
            case 2:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("ON DEMAND", 11, Orbit.getTheme().mutedText, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                } else {
                    composer.P();
                }
                break;
            case 3:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("LIVE GROUPS  ·  hold OK to rename", 11, Orbit.getTheme().mutedText, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                } else {
                    composer.P();
                }
                break;
            case 4:
                if ((changed & 17) != 16 || !composer.B()) {
                    // Cases 4 and 8 are the two large titles: size 28, bold flag true, colour 0L
                    // and no modifier, with trailing flags different from those of the muted
                    // labels.
                    ThemeKt.styledText("Profiles & parental controls", 28, 0L, true, null, 0, composer, 3126, 52);
                } else {
                    composer.P();
                }
                break;
            case 5:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Each profile has its own favorites, Continue Watching and hidden groups.", 13, Orbit.getTheme().mutedText, false, null, 0, composer, 54, 56);
                } else {
                    composer.P();
                }
                break;
            case 6:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("PIN", 19, Orbit.getSelectedColor(), true, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 14, 0.0f, 0.0f, 13), 0, composer, 27702, 32);
                } else {
                    composer.P();
                }
                break;
            case 7:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Groups named Adult / XXX / 18+ are locked automatically. Hold OK on any group to lock it too.", 12, Orbit.getTheme().mutedText, false, null, 0, composer, 54, 56);
                } else {
                    composer.P();
                }
                break;
            case 8:
                if ((changed & 17) != 16 || !composer.B()) {
                    ThemeKt.styledText("Settings", 28, 0L, true, null, 0, composer, 3126, 52);
                } else {
                    composer.P();
                }
                break;
            case 9:
                if ((changed & 17) != 16 || !composer.B()) {
                    u.A_2 arrangement = u.h_2.a;
                    // Cases 9 and 11 repeat the same row sequence: measure policy, the composer.P
                    // field as compositeKey, composer.m(), a materialized modifier, then
                    // composer.Y() and node setup; the two copies differ only in the modifier
                    // given to U.a_2.d.
                    RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), U.b_2.t, composer, 54);
                    // Taken from the field composer.P before composer.Y() runs; this earlier value
                    // is the one compared with composer.K() and passed to Y3.j_2.o below.
                    int compositeKey = composer.P;
                    I.k0_2 localMap = composer.m();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composer, localMap);
                    t0.e setCompositeKey = t0.f_2.f;
                    // Y3.j_2.o runs when composer.O is true or when Y3.l_2.a returns false for
                    // composer.K() and compositeKey; with O false and that check true, the call is
                    // skipped.
                    if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                        Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Select a group to rename, hide or move it.", 13, Orbit.getTheme().mutedText, false, u.A_2.d(), 0, composer, 54, 40);
                    // The reset callback is built only when the slot value equals I.l_2.a;
                    // otherwise the object already in the slot is cast to X3.a_2 and reused.
                    composer.U(-1831044488);
                    Object remembered = composer.K();
                    if (remembered == emptyMarker) {
                        remembered = new ServiceFactory(14);
                        composer.e0(remembered);
                    }
                    X3.a_2 resetEdits = (X3.a_2) remembered;
                    composer.p(false);
                    // resetEdits is the ServiceFactory built with 14 and is passed as the card's
                    // action argument; the slot must hold an X3.a_2, or the cast above fails.
                    ThemeKt.clickableCard("Reset all group edits", resetEdits, null, false, composer, 54, 12);
                    // Pairs with composer.Y() above; the hint text and the card are the calls made
                    // between the two.
                    composer.p(true);
                } else {
                    composer.P();
                }
                break;
            case 10:
                if ((changed & 17) != 16 || !composer.B()) {
                    // Cases 10, 13, 14 and 16 to 20 each pass one title to sectionHeader with
                    // flags 6; only the text differs.
                    SettingsComposables.sectionHeader("About & updates", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 11:
                if ((changed & 17) != 16 || !composer.B()) {
                    // Slot reads happen in a fixed order: dialog flag, report text, loader and
                    // open action on every draw, then the reset and close actions only while the
                    // flag is true.
                    composer.U(375567943);
                    Object rememberedShown = composer.K();
                    I.T_2 emptyMarker2 = I.T_2.o;
                    if (rememberedShown == emptyMarker) {
                        // The dialog flag starts as Boolean.FALSE, so on the first draw only the
                        // card and the summary appear.
                        rememberedShown = I.d_2.P(Boolean.FALSE, emptyMarker2);
                        composer.e0(rememberedShown);
                    }
                    I.Z_2 dialogShown = (I.Z_2) rememberedShown;
                    Object rememberedReport = A.p_2.f(375569871, composer, false);
                    if (rememberedReport == emptyMarker) {
                        // The report starts as null, which the summary below turns into "No
                        // crashes recorded".
                        rememberedReport = I.d_2.P(null, emptyMarker2);
                        composer.e0(rememberedReport);
                    }
                    I.Z_2 crashReport = (I.Z_2) rememberedReport;
                    composer.p(false);
                    boolean shown = ((Boolean) dialogShown.getValue()).booleanValue();
                    composer.U(375572500);
                    Object rememberedLoader = composer.K();
                    if (rememberedLoader == emptyMarker) {
                        // The loader receives crashReport and null and is built only when the slot
                        // value equals I.l_2.a.
                        rememberedLoader = new FetchStringIntoStateJob(crashReport, null);
                        composer.e0(rememberedLoader);
                    }
                    X3.e loadReport = (X3.e) rememberedLoader;
                    composer.p(false);
                    // Reloads the stored crash report whenever the dialog flag changes.
                    I.d_2.e(loadReport, composer, Boolean.valueOf(shown));
                    U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                    u.A_2 arrangement2 = u.h_2.a;
                    RowMeasurePolicy rowPolicy2 = u.z_2.a(new u.e(10), U.b_2.t, composer, 54);
                    int compositeKey2 = composer.P;
                    I.k0_2 localMap2 = composer.m();
                    U.o_2 materialized2 = U.a_2.d(rowModifier, composer);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory2 = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy2);
                    I.d_2.b0(t0.f_2.d, composer, localMap2);
                    t0.e setCompositeKey2 = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), Integer.valueOf(compositeKey2))) {
                        Y3.j_2.o(compositeKey2, composer, compositeKey2, setCompositeKey2);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized2);
                    composer.U(92245272);
                    Object rememberedOpen = composer.K();
                    if (rememberedOpen == emptyMarker) {
                        // FlagSetter gets dialogShown with 9 here and with 10 for the close
                        // action, so both actions share the flag and differ only in that number.
                        rememberedOpen = new FlagSetter(dialogShown, 9);
                        composer.e0(rememberedOpen);
                    }
                    X3.a_2 openReport = (X3.a_2) rememberedOpen;
                    composer.p(false);
                    ThemeKt.clickableCard("Last crash report", openReport, null, false, composer, 54, 12);
                    // The report holder must contain a String or null; any other type fails this
                    // cast with ClassCastException.
                    String summary = (String) crashReport.getValue();
                    // Shows only the first line of the report.
                    if (summary == null || (summary = (String) f4.j_2.K(g4.l_2.v0(summary))) == null) {
                        // Reached when the report is null or when the first-line lookup returns
                        // null; the initial null report, for example, shows this text.
                        summary = "No crashes recorded";
                    }
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(summary, 13, Orbit.getTheme().mutedText, false, null, 0, composer, 48, 56);
                    composer.p(true);
                    // Second read of dialogShown; while it is false, neither the reset nor the
                    // close action is built and crashActions is not called.
                    if (((Boolean) dialogShown.getValue()).booleanValue()) {
                        String report = (String) crashReport.getValue();
                        composer.U(375587694);
                        Object rememberedReset = composer.K();
                        if (rememberedReset == emptyMarker) {
                            // ResetAction is given both state holders, crashReport and
                            // dialogShown, with 0; no other callback in this case receives both.
                            rememberedReset = new ResetAction(crashReport, dialogShown, 0);
                            composer.e0(rememberedReset);
                        }
                        X3.a_2 resetReport = (X3.a_2) rememberedReset;
                        Object rememberedClose = A.p_2.f(375590042, composer, false);
                        if (rememberedClose == emptyMarker) {
                            rememberedClose = new FlagSetter(dialogShown, 10);
                            composer.e0(rememberedClose);
                        }
                        X3.a_2 closeDialog = (X3.a_2) rememberedClose;
                        composer.p(false);
                        // report can still be null here, because nothing in this case waits for a
                        // loaded report before drawing the dialog.
                        SettingsComposables.crashActions(report, resetReport, closeDialog, composer, 432);
                    }
                } else {
                    composer.P();
                }
                break;
            case 12:
                if ((changed & 17) != 16 || !composer.B()) {
                    u.a_2.b(androidx.compose.foundation.layout.g.d(modifierCompanion, 10), composer);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("TYTV · bring your own playlist. No channels are included.", 12, Orbit.getTheme().mutedText, false, null, 0, composer, 54, 56);
                } else {
                    composer.P();
                }
                break;
            case 13:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Playlists", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 14:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("TV Guide", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 15:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionDivider(composer, 0);
                } else {
                    composer.P();
                }
                break;
            case 16:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Playback", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 17:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Display & start-up", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 18:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Look", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 19:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Profiles & live scores", composer, 6);
                } else {
                    composer.P();
                }
                break;
            case 20:
                if ((changed & 17) != 16 || !composer.B()) {
                    SettingsComposables.sectionHeader("Groups", composer, 6);
                } else {
                    composer.P();
                }
                break;
            // Serves index 21 and any other value outside 0 to 20.
            default:
                if ((changed & 17) != 16 || !composer.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("CATEGORIES  ·  hold OK to rename", 11, Orbit.getTheme().mutedText, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                } else {
                    composer.P();
                }
                break;
        }
        // Every branch, skipped or drawn, reaches this single return of K3.o_2.a.
        return K3.o_2.a;
    }
}
