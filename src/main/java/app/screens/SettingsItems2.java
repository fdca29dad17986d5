/*
 * Draws one entry of a settings list per instance: the int index fixed at construction picks,
 * inside g, which block of composable code runs, and the shared constants give one ready instance
 * per entry. Every branch except index 0 receives an item scope and a composer, skips its body
 * when composer.C() allows it, and returns the unit value. Index 0 instead receives a modifier and
 * returns a new one carrying focus and key handlers. Per-item state such as show flags, the cached
 * report text and the focus requesters lives in composer slots. Each slot is created only when it
 * still holds the empty marker, so it survives later passes. App-wide values such as the adult
 * filter flag, the home layout key and the access expiry are collected from AppState and
 * LicenseManager flows through C4.l_2.p.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import app.license.LicenseManager;
import app.player.DefaultActions;
import app.player.StateResetAction;
import app.playlist.ActionFunction;
import app.playlist.AppState;
import app.playlist.DispatchingTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable renderers for the settings list items; the index chooses which item is drawn.
 */
public final class SettingsItems2 implements b4.f_2 {

    /**
     * Shared instances, one per entry, each passing its position to the constructor. The numbers
     * must stay in step with the case labels in g. Any value not matched by cases 0 to 28 falls
     * through to the default branch, which draws the Advanced header.
     */
    public static final SettingsItems2 focusKeyModifier = new SettingsItems2(0);
    public static final SettingsItems2 guideStatus = new SettingsItems2(1);
    public static final SettingsItems2 homeScreenSection = new SettingsItems2(2);
    public static final SettingsItems2 hiddenPlaylistsNotice = new SettingsItems2(3);
    public static final SettingsItems2 liveTvHeader = new SettingsItems2(4);
    public static final SettingsItems2 onDemandHeader = new SettingsItems2(5);
    public static final SettingsItems2 liveGroupsHeader = new SettingsItems2(6);
    public static final SettingsItems2 profilesParentalHeader = new SettingsItems2(7);
    public static final SettingsItems2 profileNote = new SettingsItems2(8);
    public static final SettingsItems2 pinHeader = new SettingsItems2(9);
    public static final SettingsItems2 adultGroupsNote = new SettingsItems2(10);
    public static final SettingsItems2 playlistsHeader = new SettingsItems2(11);
    public static final SettingsItems2 lookHeader = new SettingsItems2(12);
    public static final SettingsItems2 adultContentToggle = new SettingsItems2(13);
    public static final SettingsItems2 homeLayoutPicker = new SettingsItems2(14);
    public static final SettingsItems2 theaterNote = new SettingsItems2(15);
    public static final SettingsItems2 dvrHeader = new SettingsItems2(16);
    public static final SettingsItems2 scoresSection = new SettingsItems2(17);
    public static final SettingsItems2 profilesLiveScoresHeader = new SettingsItems2(18);
    public static final SettingsItems2 backupRestoreHeader = new SettingsItems2(19);
    public static final SettingsItems2 accessHeader = new SettingsItems2(20);
    public static final SettingsItems2 accountStatus = new SettingsItems2(21);
    public static final SettingsItems2 noVisiblePlaylistsNote = new SettingsItems2(22);
    public static final SettingsItems2 signOutButton = new SettingsItems2(23);
    public static final SettingsItems2 troubleshootHeader = new SettingsItems2(24);
    public static final SettingsItems2 connectionCheck = new SettingsItems2(25);
    public static final SettingsItems2 aboutHeader = new SettingsItems2(26);
    public static final SettingsItems2 crashReportSection = new SettingsItems2(27);
    public static final SettingsItems2 introSection = new SettingsItems2(28);
    /**
     * Index 29 has no case label of its own; it reaches the default branch of g, which is the same
     * branch any unknown index would hit.
     */
    public static final SettingsItems2 advancedHeader = new SettingsItems2(29);
    /**
     * Fixed for the instance's lifetime; read only by the switch in g to choose what to draw.
     */
    public final int index;

    /**
     * No range check is made; an index outside 0 to 28 is accepted and simply renders the default
     * Advanced header.
     */
    public SettingsItems2(int index) {
        this.index = index;
    }

    /**
     * Builds the crash report entry: a row holding a button and a one-line summary, plus a card
     * shown below the row while a remembered flag is true. Two slots are kept: the show flag,
     * starting false, and the report text, starting null. An effect keyed on the flag is handed
     * the report state, so it is relaunched each time the flag flips. The card gets a clear action
     * that holds both states and a dismiss action that holds only the flag.
     */
    private final Object crashReportItem(Object receiver, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        c4.k_2.e(itemScope, "$this$item");
        // When the changed flags masked with 17 equal 16 and composer.C() agrees, composer.P() is
        // called and nothing is drawn on this pass.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            // Remember-once pattern: read the slot, and only if it still holds the empty marker
            // create the state and store it with e0, so the same state object comes back on every
            // later pass.
            composer.U(-1414090744);
            Object showObject = composer.L();
            I.T_2 empty = I.l_2.a;
            I.T_2 neverEqual = I.T_2.o;
            if (showObject == empty) {
                showObject = I.d_2.P(Boolean.FALSE, neverEqual);
                composer.e0(showObject);
            }
            I.Z_2 showCrashReport = (I.Z_2) showObject;
            // A.p_2.e returns the next slot value under its own key; it is compared against empty
            // exactly like composer.L(), so the report state starts as null and is created once.
            Object reportObject = A.p_2.e(-1414088560, composer, false);
            if (reportObject == empty) {
                reportObject = I.d_2.P(null, neverEqual);
                composer.e0(reportObject);
            }
            I.Z_2 crashReport = (I.Z_2) reportObject;
            composer.q(false);
            Boolean showing = (Boolean) showCrashReport.getValue();
            showing.booleanValue();
            composer.U(-1414085675);
            Object effectObject = composer.L();
            if (effectObject == empty) {
                // The effect object captures only the report state and is stored once. The flag
                // passed to I.d_2.e below is what decides when it runs again.
                effectObject = new ToggleEffect(crashReport, null);
                composer.e0(effectObject);
            }
            b4.e effect = (b4.e) effectObject;
            composer.q(false);
            // The effect is keyed on the show flag's current value, so opening or closing the card
            // restarts it.
            I.d_2.e(composer, effect, showing);
            // Adds top padding of 6 around the row that holds the button and summary.
            U.o_2 padded = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
            // Row children are spaced 10 apart and aligned with U.b_2.t.
            RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, composer, 54);
            // Layout node emission, repeated in every branch that builds a row or column. First
            // the key hash and the current local map are captured and the modifier is
            // materialized. Then composer.Y() starts the node, and a new node is built with the
            // constructor only while composer.O is set; otherwise the existing node is reused
            // through h0(). The measure policy, local map and modifier are written through b0. The
            // key hash is written only when inserting or when the slot value differs, which avoids
            // a redundant write on each pass.
            int compositeKeyHash = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 materialized = U.a_2.d(padded, composer);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, rowPolicy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e setCompositeKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, materialized);
            composer.U(1761476953);
            Object toggleObject = composer.L();
            if (toggleObject == empty) {
                // The button action wraps the show flag. The flag object never changes identity,
                // so the action is created only once and never rebuilt.
                toggleObject = new StateResetAction(showCrashReport, 22);
                composer.e0(toggleObject);
            }
            b4.a_2 toggle = (b4.a_2) toggleObject;
            composer.q(false);
            ThemeKt.themedButton("Last crash report", toggle, null, false, false, null, null, composer, 54, 124);
            // Read after the button, so the summary reflects whatever the report state holds on
            // this pass; a null report gives the fallback text straight away without the line
            // lookup.
            String report = (String) crashReport.getValue();
            String summary;
            // Only the first line of the saved report is shown as a summary.
            if (report == null || (summary = (String) j4.k_2.K(k4.k_2.R0(report))) == null) {
                // Also used when the report is non-null but the first-line lookup returns null. In
                // both cases the user sees the fixed fallback text.
                summary = "No crashes recorded";
            }
            Orbit.INSTANCE.getClass();
            ThemeKt.themedText(summary, 13, Orbit.textColor(), false, null, 0, composer, 48, 56);
            // Closes the row node started above, so the card drawn next sits outside the row
            // rather than beside the button.
            composer.q(true);
            // The card exists only while the flag is true; when it turns false, none of its slots
            // are composed on that pass.
            if ((Boolean) showCrashReport.getValue()) {
                String fullReport = (String) crashReport.getValue();
                composer.U(-1414069201);
                Object clearObject = composer.L();
                if (clearObject == empty) {
                    // The clear action gets both the report state and the show flag, so it can act
                    // on the text and on visibility together.
                    clearObject = new AccountAction(crashReport, showCrashReport, 4);
                    composer.e0(clearObject);
                }
                b4.a_2 onClear = (b4.a_2) clearObject;
                Object dismissObject = A.p_2.e(-1414066853, composer, false);
                if (dismissObject == empty) {
                    // The dismiss action holds only the show flag. Its second argument differs
                    // from the one used for the open button, so the two actions are built with
                    // different values.
                    dismissObject = new StateResetAction(showCrashReport, 23);
                    composer.e0(dismissObject);
                }
                b4.a_2 onDismiss = (b4.a_2) dismissObject;
                composer.q(false);
                // The full report is passed as read, which can be null when the card is open
                // before any report text is set.
                SettingsKt.themeCard(fullReport, functions.Function0.of(onClear), functions.Function0.of(onDismiss), composer, 432);
            }
        }
        return N3.p_2.a;
    }

    /**
     * Draws the closing caption of the list: a 10-unit element from u.a_2.c, then a single line of
     * small text in the theme text colour. The same skip check as the other items applies.
     */
    private final Object introItem(Object receiver, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        c4.k_2.e(itemScope, "$this$item");
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            u.a_2.c(androidx.compose.foundation.layout.g.e(U.l_2.a, 10), composer);
            Orbit.INSTANCE.getClass();
            ThemeKt.themedText("TYTV \u00b7 bring your own playlist. No channels are included.", 12, Orbit.textColor(), false, null, 0,
                    composer, 54, 56);
        }
        return N3.p_2.a;
    }

    /**
     * Entry point called for every entry; the receiver, composer and changed flags are cast per
     * branch, because index 0 expects a modifier while every other index expects an item scope.
     */
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        // Looked up once here so every branch shares the same modifier base, the same empty slot
        // marker and the same unit return value.
        U.l_2 modifierCompanion = U.l_2.a;
        I.T_2 empty = I.l_2.a;
        N3.p_2 unit = N3.p_2.a;
        // Cases 27 and 28 delegate to private helpers; every other entry is drawn inline. Any
        // index that is not listed lands in default.
        switch (this.index) {
            // Focus and key modifier: unlike the other branches it returns a modifier, and the
            // changed flags are read but not used for skipping.
            case 0: /* focusKeyModifier */ {
                U.o_2 modifier = (U.o_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                c4.k_2.e(modifier, "$this$composed");
                // A.p_2.f supplies the slot under two keys. A SelectKeyHandler is created only on
                // the first pass and then shared by both handlers below.
                Object menuObject = A.p_2.f(composer, 1347481088, 1075642243);
                if (menuObject == empty) {
                    menuObject = new SelectKeyHandler();
                    composer.e0(menuObject);
                }
                SelectKeyHandler selectionMenu = (SelectKeyHandler) menuObject;
                composer.q(false);
                composer.U(1075643817);
                // composer.i compares the handler instance with the one from the previous pass.
                // Because the handler comes from a slot, it stays the same and the focus callback
                // is rebuilt only when first created.
                boolean menuChanged = composer.i(selectionMenu);
                Object focusObject = composer.L();
                if (menuChanged || focusObject == empty) {
                    focusObject = new ActionFunction(5, selectionMenu);
                    composer.e0(focusObject);
                }
                b4.c_2 handleFocus = (b4.c_2) focusObject;
                composer.q(false);
                // The focus callback is attached first and the key handler wraps the result. Both
                // therefore apply to the same modifier chain and share one SelectKeyHandler.
                U.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifier, handleFocus);
                composer.U(1075645718);
                boolean menuChanged2 = composer.i(selectionMenu);
                Object keyObject = composer.L();
                if (menuChanged2 || keyObject == empty) {
                    keyObject = new KeyEventHandler2(selectionMenu, 0);
                    composer.e0(keyObject);
                }
                b4.c_2 handleKey = (b4.c_2) keyObject;
                composer.q(false);
                U.o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, handleKey);
                // A second group end is needed before returning so that the groups started for
                // this branch stay balanced; removing it would leave the composer with an unclosed
                // group.
                composer.q(false);
                return keyModifier;
            }
            // Static guide status block: a column with a bold title of size 18 and a small line in
            // the text colour beneath it.
            case 1: /* guideStatus */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Used for both top and bottom padding; the start padding of 4 is passed
                    // separately.
                    float verticalPadding = 8;
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4, verticalPadding, 0.0F, verticalPadding, 4);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                    int compositeKeyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 materialized = U.a_2.d(padded, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, columnPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    // A colour argument of 0L is passed, so this title does not take the Orbit
                    // text colour the line below uses.
                    ThemeKt.themedText("What's on now", 18, 0L, true, null, 0, composer, 3126, 52);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Guide loading…", 13, Orbit.textColor(), false, null, 0, composer, 54, 56);
                    // Closes the column node, so both texts must be emitted before this call.
                    composer.q(true);
                }
                return unit;
            }
            // Delegates the whole entry to HomeScreenKt.brandHeader; only the skip check happens
            // here.
            case 2: /* homeScreenSection */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    HomeScreenKt.brandHeader(0, composer);
                }
                return unit;
            }
            // Notice shown in the primary colour with padding of 10 and 6, reminding the user of
            // the menu path that unhides playlists.
            case 3: /* hiddenPlaylistsNotice */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("All playlists are hidden for this profile. Settings › Playlists & Guide › Select multiple › Unhide brings them back.", 12, Orbit.primaryColor(), false, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 10, 6), 4, composer, 221238, 8);
                }
                return unit;
            }
            // Small uppercase label with padding of 10 at the start, 12 on top and 4 at the
            // bottom. The ON DEMAND header below uses exactly the same arguments, so the two must
            // be changed together to stay aligned.
            case 4: /* liveTvHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("LIVE TV", 11, Orbit.textColor(), false, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                }
                return unit;
            }
            // Matches the LIVE TV header argument for argument; only the label text differs.
            case 5: /* onDemandHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("ON DEMAND", 11, Orbit.textColor(), false, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10, 12, 0.0f, 4, 4), 0, composer, 24630, 40);
                }
                return unit;
            }
            // Column of two texts: a bold heading in the error colour at size 16 and a hint
            // beneath it. Padding is 10 at the start, 14 on top and 6 at the bottom.
            case 6: /* liveGroupsHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 10, 14, 0.0f, 6, 4);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                    int compositeKeyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 materialized = U.a_2.d(padded, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, columnPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("LIVE GROUPS", 16, Orbit.errorColor(), true, null, 0, composer, 3126, 48);
                    ThemeKt.themedText("Hold OK to rename, favorite or hide", 13, Orbit.textColor(), false, null, 0, composer, 54, 56);
                    composer.q(true);
                }
                return unit;
            }
            // Page-level heading at size 28 and bold, with the 0L colour argument rather than an
            // Orbit colour.
            case 7: /* profilesParentalHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.themedText("Profiles & parental controls", 28, 0L, true, null, 0, composer, 3126, 52);
                }
                return unit;
            }
            // One-line note in the text colour explaining which data is kept per profile.
            case 8: /* profileNote */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Each profile has its own favorites, Continue Watching and hidden groups.", 13, Orbit.textColor(), false, null, 0, composer, 54, 56);
                }
                return unit;
            }
            // Bold label in the primary colour with a top padding of 14 separating it from the
            // item above.
            case 9: /* pinHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("PIN", 19, Orbit.primaryColor(), true, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 14, 0.0f, 0.0f, 13), 0, composer, 27702, 32);
                }
                return unit;
            }
            // Note in the text colour describing which group names are locked and how to lock
            // others.
            case 10: /* adultGroupsNote */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Groups named Adult / XXX / 18+ are locked automatically. Hold OK on any group to lock it too.", 12, Orbit.textColor(), false, null, 0, composer, 54, 56);
                }
                return unit;
            }
            // Uses SettingsKt.sectionHeader like the other header cases. Only the title string
            // differs between them.
            case 11: /* playlistsHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Playlists", composer, 6);
                }
                return unit;
            }
            case 12: /* lookHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Look", composer, 6);
                }
                return unit;
            }
            // Row with a toggle button and an explanation. The button label is built from the
            // collected filter flag, for example true gives "Hide adult content: On" and false
            // gives "Hide adult content: Off".
            case 13: /* adultContentToggle */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Collected from AppState.filterEnabled, so a change made anywhere to that
                    // flow recomposes this row with the new label.
                    I.Z_2 enabledState = C4.l_2.p(AppState.filterEnabled, composer);
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, composer, 54);
                    int compositeKeyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    String label = "Hide adult content: "
                            .concat(((Boolean) enabledState.getValue()).booleanValue() ? "On" : "Off");
                    composer.U(-868928508);
                    // composer.g checks the state for change; if it differs from the previous
                    // pass, the toggle action is rebuilt around the new state object instead of
                    // reusing the stored one.
                    boolean stateChanged = composer.g(enabledState);
                    Object toggleObject = composer.L();
                    if (stateChanged || toggleObject == empty) {
                        toggleObject = new StateResetAction(enabledState, 19);
                        composer.e0(toggleObject);
                    }
                    b4.a_2 toggle = (b4.a_2) toggleObject;
                    composer.q(false);
                    // The flag itself is passed as the button's fourth argument, the same slot the
                    // layout picker fills with whether a preset is the current one.
                    ThemeKt.themedButton(label, toggle, null, (Boolean) enabledState.getValue(), false, null, null, composer, 0, 116);
                    Orbit.INSTANCE.getClass();
                    // Explanation text with the modifier from u.N_2.b(1.0f), placed after the
                    // button inside the same row.
                    ThemeKt.themedText("Hides adult categories and flagged titles from Home, Movies/Shows browse, Search and the Guide. On by default.", 12, Orbit.textColor(), false, u.N_2.b(1.0f), 2, composer, 196662, 8);
                    composer.q(true);
                }
                return unit;
            }
            // Layout picker: a column holding a row with a fixed-width label followed by one
            // button per entry in SettingsKt.themePresets, then a note for the selected preset.
            // The condition is inverted compared with the other cases: drawing happens inside the
            // if, and the skip path is the trailing composer.P().
            case 14: /* homeLayoutPicker */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.C()) {
                    // The current layout key comes from AppState.homeLayout; it decides which
                    // button is marked current and which note is shown.
                    I.R0_2 currentLayout = C4.l_2.p(AppState.homeLayout, composer);
                    composer.U(376039979);
                    Object requestersObject = composer.L();
                    if (requestersObject == empty) {
                        // Three focus requesters keyed by the strings classic, featured and
                        // theater, built once into a map. A preset whose key is not among these
                        // three has no requester in the map.
                        N3.h_2[] entries = new N3.h_2[3];
                        Z.o_2 classicRequester = new Z.o_2();
                        entries[0] = new N3.h_2("classic", classicRequester);
                        Z.o_2 featuredRequester = new Z.o_2();
                        entries[1] = new N3.h_2("featured", featuredRequester);
                        Z.o_2 theaterRequester = new Z.o_2();
                        entries[2] = new N3.h_2("theater", theaterRequester);
                        requestersObject = O3.D_2.M(entries);
                        composer.e0(requestersObject);
                    }
                    Map focusRequesters = (Map) requestersObject;
                    // Remembered key of the preset that last reported focus, starting as null.
                    Object focusedObject = A.p_2.e(376046511, composer, false);
                    I.T_2 neverEqual = I.T_2.o;
                    if (focusedObject == empty) {
                        focusedObject = I.d_2.P(null, neverEqual);
                        composer.e0(focusedObject);
                    }
                    I.Z_2 focusedKey = (I.Z_2) focusedObject;
                    Object requesterObject = A.p_2.e(376049169, composer, false);
                    if (requesterObject == empty) {
                        // Shared bring-into-view handle, attached to the outer column below and
                        // passed to every preset's focus callback.
                        requesterObject = new y.c_2();
                        composer.e0(requesterObject);
                    }
                    y.c_2 bringIntoView = (y.c_2) requesterObject;
                    composer.q(false);
                    Object scopeHolder = composer.L();
                    // The holder is read from the slot, or built by o.i_2.b when the slot is
                    // empty. Its j field supplies the coroutine scope handed to each focus
                    // callback.
                    q4.c_2 coroutineScope = ((I.w_2) (scopeHolder == empty ? o.i_2.b(I.d_2.B(composer), composer) : scopeHolder)).j;
                    composer.U(376054735);
                    Object pendingObject = composer.L();
                    if (pendingObject == empty) {
                        // Remembered pending layout key, starting as null. It is shared by the
                        // select actions and the focus effect.
                        pendingObject = I.d_2.P(null, neverEqual);
                        composer.e0(pendingObject);
                    }
                    I.Z_2 pendingLayout = (I.Z_2) pendingObject;
                    composer.q(false);
                    String currentKey = (String) currentLayout.getValue();
                    String pendingKey = (String) pendingLayout.getValue();
                    composer.U(376058052);
                    boolean requestersChanged = composer.i(focusRequesters);
                    Object effectObject = composer.L();
                    if (requestersChanged || effectObject == empty) {
                        // The effect gets the pending state, the requester map and the focused key
                        // state. It is rebuilt only if the map instance changes, which after the
                        // first pass it never does.
                        effectObject = new LayoutFocusEffect(pendingLayout, focusRequesters, focusedKey, null);
                        composer.e0(effectObject);
                    }
                    b4.e focusEffect = (b4.e) effectObject;
                    composer.q(false);
                    // Keyed on both the current and the pending layout key, so the effect restarts
                    // whenever either value changes.
                    I.d_2.f(currentKey, pendingKey, focusEffect, composer);
                    U.o_2 relocatable = androidx.compose.foundation.relocation.a_2.a(modifierCompanion, bringIntoView);
                    float spacing = 10;
                    // The bring-into-view modifier sits outermost, then 10 units of vertical
                    // padding are added around the column.
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.k(relocatable, 0.0f, spacing, 1);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.g(spacing), U.b_2.v, composer, 6);
                    int columnKeyHash = composer.P;
                    I.k0_2 columnLocalMap = composer.n();
                    U.o_2 columnModifier = U.a_2.d(padded, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    t0.e setMeasurePolicy = t0.g.f;
                    I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
                    t0.e setLocalMap = t0.g.e_2;
                    I.d_2.b0(composer, setLocalMap, columnLocalMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                        ComposeUtils.updateNode(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0(composer, setModifier, columnModifier);
                    // Inner row: the label and the preset buttons spaced 14 apart. It reuses the
                    // constructor and setters captured for the column.
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(14), U.b_2.t, composer, 54);
                    int rowKeyHash = composer.P;
                    I.k0_2 rowLocalMap = composer.n();
                    U.o_2 rowModifier = U.a_2.d(modifierCompanion, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
                    I.d_2.b0(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                        ComposeUtils.updateNode(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, setModifier, rowModifier);
                    Orbit.INSTANCE.getClass();
                    // The label width of 110 matters: together with the row spacing of 14 it gives
                    // the 124 start padding of the note below, which lines the note up with the
                    // first button.
                    ThemeKt.themedText("Home layout", 14, Orbit.textColor(), false, androidx.compose.foundation.layout.g.m(modifierCompanion, 110), 0, composer, 24630, 40);
                    composer.U(1740730079);
                    // Each preset gets its own group, so its remembered actions stay tied to that
                    // preset's position in the list across passes.
                    for (ThemePreset themePreset : (List<ThemePreset>) SettingsKt.themePresets) {
                        composer.U(-380810234);
                        String label = themePreset.label;
                        composer.U(-1384617457);
                        boolean presetChanged = composer.g(themePreset);
                        Object selectObject = composer.L();
                        if (presetChanged || selectObject == empty) {
                            // Select action holding the preset, the focused key state and the
                            // pending layout state. It is rebuilt only when composer.g reports the
                            // preset changed.
                            selectObject = new DispatchingTask(themePreset, focusedKey, pendingLayout, 8);
                            composer.e0(selectObject);
                        }
                        b4.a_2 onSelect = (b4.a_2) selectObject;
                        composer.q(false);
                        String key = themePreset.key;
                        // Attaches the preset's requester from the map, looked up by the preset
                        // key.
                        U.o_2 withRequester = androidx.compose.ui.focus.a_2.b(modifierCompanion, (Z.o_2) O3.D_2.I(key, focusRequesters));
                        composer.U(-1384610832);
                        // The focus callback is rebuilt if the preset, the scope or the
                        // bring-into-view handle differ from the last pass; the three checks are
                        // combined with a non-short-circuit OR so every input is recorded.
                        boolean focusInputsChanged = composer.g(themePreset) | composer.i(coroutineScope) | composer.i(bringIntoView);
                        Object focusObject = composer.L();
                        if (focusInputsChanged || focusObject == empty) {
                            composer.e0(focusObject = new LayoutFocusAction(themePreset, coroutineScope, focusedKey, bringIntoView, 1));
                        }
                        b4.c_2 onFocusChanged = (b4.c_2) focusObject;
                        composer.q(false);
                        // The fourth argument is true only for the preset whose key equals the
                        // current layout key. If the current key is null, no button gets true.
                        ThemeKt.themedButton(label, onSelect, androidx.compose.ui.focus.a_2.c(withRequester, onFocusChanged),
                                c4.k_2.a((String) currentLayout.getValue(), key), false, l0.c_2.H(themePreset.preview, composer), themePreset.caption, composer, 0,
                                16);
                        composer.q(false);
                    }
                    // The first end closes the group opened before the loop and the second closes
                    // the row node; swapping them would leave the groups unbalanced.
                    composer.q(false);
                    composer.q(true);
                    // Find the preset matching the current layout; fall back to the last one.
                    Iterator iterator = SettingsKt.themePresets.iterator();
                    Object candidate;
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = candidate = iterator.next();
                    } while (!((ThemePreset) candidate).key.equals((String) currentLayout.getValue()));
                    // Example: if the current key is featured, the loop stops at that preset and
                    // its note is used. If the current key is null or matches no preset, equals
                    // never returns true, match ends as null and the fallback preset supplies the
                    // note.
                    ThemePreset selectedPreset = (ThemePreset) match;
                    String note = (selectedPreset == null ? (ThemePreset) O3.o_2.n0(SettingsKt.themePresets) : selectedPreset).note;
                    Orbit.INSTANCE.getClass();
                    // The start padding of 124 equals the 110 label width plus the 14 row spacing,
                    // so the note begins under the first preset button.
                    ThemeKt.themedText(note, 12, Orbit.textColor(), false, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 124, 0.0f, 0.0f, 0.0f, 14), 2, composer, 221232, 8);
                    // Closes the outer column node that holds both the row and the note.
                    composer.q(true);
                    return unit;
                }
                // Skip path reached only when the flags and composer.C() allow skipping this pass.
                composer.P();
                return unit;
            }
            // Note in the text colour, passing 2 as the sixth text argument as other long notes
            // here do.
            case 15: /* theaterNote */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Shown as plain text only. The code here does not branch on the layout value.
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Theater uses its own cinema colours. Theme and accent below apply to Classic and Featured.", 12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                return unit;
            }
            // Section header via SettingsKt.sectionHeader; no state is read.
            case 16: /* dvrHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("DVR", composer, 6);
                }
                return unit;
            }
            // The whole body comes from ChannelActions.channelsSection (the DVR settings under the DVR header), despite the
            // entry's label.
            case 17: /* scoresSection */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ChannelActions.channelsSection(0, composer);
                }
                return unit;
            }
            // Section header; only the title string is specific to this case.
            case 18: /* profilesLiveScoresHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Profiles & live scores", composer, 6);
                }
                return unit;
            }
            // Section header drawn with the same helper and flag value as the other headers.
            case 19: /* backupRestoreHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Backup & Restore", composer, 6);
                }
                return unit;
            }
            // Section header; the entries under it are separate items in the list.
            case 20: /* accessHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Access", composer, 6);
                }
                return unit;
            }
            // Account block: the signed-in line, the access expiry and a fixed explanation,
            // stacked in a column with spacing 6.
            case 21: /* accountStatus */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    LicenseManager licenseManager = LicenseManager.INSTANCE;
                    // Collected from LicenseManager.expiresAtFlow, so a new expiry value
                    // recomposes the block.
                    I.R0_2 expiresAtState = C4.l_2.p(LicenseManager.expiresAtFlow, composer);
                    composer.U(-1955809499);
                    Object emailObject = composer.L();
                    if (emailObject == empty) {
                        // The email is fetched once and kept in the slot. A later change to it is
                        // not picked up while this slot is kept.
                        emailObject = LicenseManager.getEmail();
                        composer.e0(emailObject);
                    }
                    String email = (String) emailObject;
                    composer.q(false);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.g(6), U.b_2.v, composer, 6);
                    int compositeKeyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, columnPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    // The address is shown only if it contains an @. For example an empty string
                    // gives just "Signed in", while a value containing @ is appended to "Signed in
                    // as ".
                    ThemeKt.themedText(k4.k_2.B0(email, "@", false) ? "Signed in as ".concat(email) : "Signed in", 15, 0L, true, null, 0, composer, 3120, 52);
                    String expiresAt = (String) expiresAtState.getValue();
                    // A null expiry means lifetime access. Any other value is shown exactly as the
                    // flow emitted it, with no formatting here.
                    String accessText = expiresAt == null ? "Lifetime access" : expiresAt;
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText(accessText, 13, Orbit.primaryColor(), false, null, 0, composer, 48, 56);
                    ThemeKt.themedText("When timed access ends, TYTV locks until you buy unlock or redeem a promo code.", 12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                    composer.q(true);
                }
                return unit;
            }
            // Shown in the primary colour at size 14, telling the user how to unhide playlists
            // when none are visible.
            case 22: /* noVisiblePlaylistsNote */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Every playlist is hidden for this profile. Choose Select multiple, tick them and press Unhide.", 14, Orbit.primaryColor(), false, null, 2, composer, 196662, 24);
                }
                return unit;
            }
            // Single button; its action is a DefaultActions instance created once and reused for
            // the life of the slot.
            case 23: /* signOutButton */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.U(1145577853);
                    Object signOutObject = composer.L();
                    if (signOutObject == empty) {
                        signOutObject = new DefaultActions(4);
                        composer.e0(signOutObject);
                    }
                    b4.a_2 signOut = (b4.a_2) signOutObject;
                    composer.q(false);
                    ThemeKt.themedButton("Sign out of this TV", signOut, null, false, false, null, null, composer, 54, 124);
                }
                return unit;
            }
            // Section header for the troubleshooting entries that follow.
            case 24: /* troubleshootHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Troubleshoot", composer, 6);
                }
                return unit;
            }
            // Connection check entry: a row with an open button and an explanation, plus a report
            // shown after the row while a remembered flag is true. The flag starts false.
            case 25: /* connectionCheck */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.U(-134275546);
                    Object showObject = composer.L();
                    if (showObject == empty) {
                        showObject = I.d_2.P(Boolean.FALSE, I.T_2.o);
                        composer.e0(showObject);
                    }
                    I.Z_2 showConnectionReport = (I.Z_2) showObject;
                    composer.q(false);
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, composer, 54);
                    int compositeKeyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setCompositeKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    composer.U(-161806576);
                    Object openObject = composer.L();
                    if (openObject == empty) {
                        // Open action built around the flag. The close action below wraps the same
                        // flag with a different second argument, so the two behave as separate
                        // actions on one state.
                        openObject = new StateResetAction(showConnectionReport, 20);
                        composer.e0(openObject);
                    }
                    b4.a_2 openReport = (b4.a_2) openObject;
                    composer.q(false);
                    ThemeKt.themedButton("Check my connection", openReport, null, false, false, null, null, composer, 54, 124);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.themedText("Tells you in plain words whether it is your internet, your provider or the app, and what to do. Private checks on this TV; the report hides logins and addresses; nothing is uploaded.", 12, Orbit.textColor(), false, null, 3, composer, 196662, 24);
                    // Closes the row before the report is considered, so the report is laid out
                    // after the row, not inside it.
                    composer.q(true);
                    // The report exists only while the flag is true, and its close action is
                    // created the first time it is shown.
                    if ((Boolean) showConnectionReport.getValue()) {
                        composer.U(-134257646);
                        Object closeObject = composer.L();
                        if (closeObject == empty) {
                            closeObject = new StateResetAction(showConnectionReport, 21);
                            composer.e0(closeObject);
                        }
                        b4.a_2 closeReport = (b4.a_2) closeObject;
                        composer.q(false);
                        // Receives the close action holding the same flag that the open button's
                        // action holds.
                        SettingsDialogs.TroubleshooterDialog(closeReport, composer, 6);
                    }
                }
                return unit;
            }
            // Section header heading the about entries.
            case 26: /* aboutHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("About & updates", composer, 6);
                }
                return unit;
            }
            // The crash report and intro entries are large enough to live in their own private
            // helpers. They take and return the same values as the inline cases.
            case 27: /* crashReportSection */
                return crashReportItem(receiver, composerArg, changedArg);
            case 28: /* introSection */
                return introItem(receiver, composerArg, changedArg);
            // Reached by index 29 and by any other index not listed above; it always draws the
            // Advanced section header.
            default: /* advancedHeader */ {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Advanced", composer, 6);
                }
                return unit;
            }
        }
    }
}
