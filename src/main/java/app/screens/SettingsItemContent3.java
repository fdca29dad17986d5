/*
 * Draws one settings row per instance: each shared static instance carries an index, and invoke
 * switches on it to emit help text, a section header, a divider, a titled column, or a card that
 * opens a dialog. Every row case reads the composer from the second argument and the change flags
 * from the third, and returns Unit.a whether it skips or draws. The card cases keep a Boolean
 * value and their open and close actions across passes, so a dialog is composed only while that
 * value is true. Index 22, and any index the switch does not list, falls to the default branch,
 * which returns a Modifier instead of Unit.a.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.player.StateResetAction;
import app.playlist.AppState;
import app.playlist.PlaylistHelper;
import b4.Function0;
import b4.Function1;
import b4.Function3;
import c4.Intrinsics;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import N3.Unit;
import U.Modifier;
import util.Outlines;

/**
 * Composable content for the settings list items; {@link #index} selects the item.
 * The last index is not an item but the factory of a focus-handling modifier.
 */
public final class SettingsItemContent3 implements Function3 {
    /**
     * The constants are declared in a different order from their indexes, and only the static
     * block ties each name to a case. For example, WHATS_NEW_HEADER is 2 and GUIDE_HEALTH is 10,
     * so renaming or reordering these declarations changes nothing, but editing a number in the
     * static block does.
     */
    public static final SettingsItemContent3 POWER_USER_INTRO;
    public static final SettingsItemContent3 VERSION_HEADER;
    public static final SettingsItemContent3 GUIDE_HEALTH;
    public static final SettingsItemContent3 TROUBLESHOOTER;
    public static final SettingsItemContent3 SCREENS_ALLOWED_HINT;
    public static final SettingsItemContent3 TV_GUIDE_HEADER;
    public static final SettingsItemContent3 TV_GUIDE_DIVIDER;
    public static final SettingsItemContent3 TV_GUIDE_HEALTH;
    public static final SettingsItemContent3 GROUPS_HEADER;
    public static final SettingsItemContent3 PLAYBACK_HEADER;
    public static final SettingsItemContent3 DISPLAY_HEADER;
    public static final SettingsItemContent3 LIVE_TV_TITLE;
    public static final SettingsItemContent3 WHATS_NEW_HEADER;
    public static final SettingsItemContent3 GROUPS_TITLE;
    public static final SettingsItemContent3 CATEGORIES_TITLE;
    public static final SettingsItemContent3 FOCUS_MODIFIER;
    public static final SettingsItemContent3 SCREENS_ALLOWED_INFO;
    public static final SettingsItemContent3 DEAD_CHANNELS;
    public static final SettingsItemContent3 TEST_FEATURES_HEADER;
    public static final SettingsItemContent3 DEFAULTS_INFO;
    public static final SettingsItemContent3 CATCH_UP_INFO;
    public static final SettingsItemContent3 POWER_USER_HEADER;
    public static final SettingsItemContent3 ADVANCED_FOLD_INFO;
    /**
     * Set once by the constructor and read only by the switch in invoke. Values 0 to 21 pick a row
     * case, and every other value, including negatives, reaches the default focus branch.
     */
    public final int index;

    static {
        // Each instance holds nothing but its index, so one shared instance per row covers every
        // use of that row.
        POWER_USER_INTRO = new SettingsItemContent3(0);
        VERSION_HEADER = new SettingsItemContent3(1);
        WHATS_NEW_HEADER = new SettingsItemContent3(2);
        SCREENS_ALLOWED_INFO = new SettingsItemContent3(3);
        DEAD_CHANNELS = new SettingsItemContent3(4);
        TEST_FEATURES_HEADER = new SettingsItemContent3(5);
        DEFAULTS_INFO = new SettingsItemContent3(6);
        CATCH_UP_INFO = new SettingsItemContent3(7);
        POWER_USER_HEADER = new SettingsItemContent3(8);
        ADVANCED_FOLD_INFO = new SettingsItemContent3(9);
        GUIDE_HEALTH = new SettingsItemContent3(10);
        TROUBLESHOOTER = new SettingsItemContent3(11);
        SCREENS_ALLOWED_HINT = new SettingsItemContent3(12);
        TV_GUIDE_HEADER = new SettingsItemContent3(13);
        TV_GUIDE_DIVIDER = new SettingsItemContent3(14);
        TV_GUIDE_HEALTH = new SettingsItemContent3(15);
        GROUPS_HEADER = new SettingsItemContent3(16);
        PLAYBACK_HEADER = new SettingsItemContent3(17);
        DISPLAY_HEADER = new SettingsItemContent3(18);
        LIVE_TV_TITLE = new SettingsItemContent3(19);
        GROUPS_TITLE = new SettingsItemContent3(20);
        CATEGORIES_TITLE = new SettingsItemContent3(21);
        FOCUS_MODIFIER = new SettingsItemContent3(22);
    }

    /**
     * The constructor is public, so code outside this class can also create instances; new
     * SettingsItemContent3(30) behaves exactly like FOCUS_MODIFIER because both reach the default
     * branch.
     */
    public SettingsItemContent3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In the row cases, obj is ignored, obj2 must be a ComposerImpl and obj3 a Number. In the
        // default case, obj must be a Modifier and obj3 is ignored. Any other argument types fail
        // the casts with a ClassCastException.
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Power-user tools and test features. Channel preload, the Game Mode offer and hiding dead channels are on by default; everything else here is off until you turn it on.",
                            12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                // Every row case returns Unit.a on both the skip path and the draw path.
                return Unit.a;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The header text is a fixed literal; nothing in this class reads it from
                    // elsewhere.
                    SettingsKt.sectionHeader("1.3.17", composer, 6);
                }
                return Unit.a;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("New in this version", composer, 6);
                }
                return Unit.a;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Screens allowed = how many screens your provider allows at once. Your setting \u2014 TYTV can't verify this. If the provider reports a limit, that is used instead. TYTV only warns; it never stops a stream.",
                            12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                return Unit.a;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Each composer.U call in this switch is matched by a later composer.q(false),
                    // and the two calls bracket the slot reads between them. Adding or removing
                    // one without the other leaves the brackets unbalanced.
                    composer.U(635381855);
                    Object remembered = composer.L();
                    I.T_2 empty = I.l_2.a;
                    // The value is created only when composer.L() returns the marker I.l_2.a, and
                    // it is then handed to composer.e0. Later passes get the stored object back,
                    // so the initial 0 is applied only on the first pass.
                    if (remembered == empty) {
                        remembered = I.d_2.P(0, I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.Z_2 refreshState = (I.Z_2) remembered;
                    composer.q(false);
                    ((Number) refreshState.getValue()).intValue();
                    // The count of hidden channels comes from the size of the store's
                    // hidden-channel collection on every pass that is not skipped.
                    int hiddenCount = AppState.getStore().getHiddenChannels().size();
                    ((Number) refreshState.getValue()).intValue();
                    // The current time in milliseconds is passed to loadRecentHiddenLog, and only
                    // the size of the returned list is used.
                    int weekCount = PlaylistHelper.loadRecentHiddenLog(System.currentTimeMillis()).size();
                    // A count of 0 or less gives the fixed "none" text. A count of 5 goes to
                    // Outlines.concat together with the two text fragments.
                    String recoverLabel = hiddenCount > 0 ? Outlines.concat(hiddenCount, "Recover ", " hidden dead channels")
                            : "No hidden dead channels";
                    composer.U(635394560);
                    Object rememberedAction = composer.L();
                    if (rememberedAction == empty) {
                        // The action captures refreshState and the code 24. It is built only on
                        // the first pass, so later passes reuse the same Function0 instance.
                        rememberedAction = new StateResetAction(refreshState, 24);
                        composer.e0(rememberedAction);
                    }
                    Function0 recoverAction = (Function0) rememberedAction;
                    composer.q(false);
                    // The label and the stored action are passed to ThemedCard. The label is
                    // rebuilt on every pass that draws, while the action object stays the same.
                    ThemeKt.ThemedCard(recoverLabel, recoverAction, null, false, false, null, null, composer, 48, 124);
                    // Worked cases: weekCount 0 gives the fixed zero text, 1 gives the singular
                    // text, and 7 goes to ScreenHelpers.countText(7, ...). A negative count also
                    // goes to countText.
                    String weekLabel = weekCount != 0
                            ? weekCount != 1 ? ScreenHelpers.countText(weekCount, " channels hidden this week") : "1 channel hidden this week"
                            : "0 channels hidden this week";
                    ThemeKt.SizedText(weekLabel, 12, Orbit.textColor(), false, null, 2, composer, 196656, 24);
                    // This fixed note is drawn after the weekly count, so it always appears last
                    // in this row.
                    ThemeKt.SizedText("A channel is hidden after it fails to play 3 times (after backups are tried). Local only \u2014 nothing uploaded.",
                            12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                return Unit.a;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Test features (1.3.16)", composer, 6);
                }
                return Unit.a;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Sports / strict matching stay off by default. Catch Up defaults to Auto (shows when the playlist has archives).",
                            12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                return Unit.a;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Auto (default) shows Catch Up when this playlist has archive channels. On always shows it; Off hides it.",
                            12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                }
                return Unit.a;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Power-user tools", composer, 6);
                }
                return Unit.a;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // This text call passes different trailing arguments from the other help-text
                    // rows (0, 54 and 56 instead of 2, 196662 and 24).
                    ThemeKt.SizedText("Moved here when Advanced fold is on.", 12, Orbit.textColor(), false, null, 0, composer, 54, 56);
                }
                return Unit.a;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The card cases 10, 11 and 15 share one shape. A stored Boolean starts as
                    // FALSE, an open action and a close action are each built once around it, and
                    // the dialog is composed only while the Boolean reads true.
                    composer.U(1090863465);
                    Object remembered = composer.L();
                    I.T_2 empty = I.l_2.a;
                    if (remembered == empty) {
                        remembered = I.d_2.P(Boolean.FALSE, I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.Z_2 showDialog = (I.Z_2) remembered;
                    // Outlines.startNextGroup returns the value that is then compared with the
                    // empty marker, the same way composer.L() is used elsewhere. If nothing is
                    // stored yet, the open action is created with the code 25.
                    Object rememberedOpen = Outlines.startNextGroup(1090866228, composer, false);
                    if (rememberedOpen == empty) {
                        rememberedOpen = new StateResetAction(showDialog, 25);
                        composer.e0(rememberedOpen);
                    }
                    Function0 openAction = (Function0) rememberedOpen;
                    composer.q(false);
                    ThemeKt.ThemedCard("Guide health", openAction, null, false, false, null, null, composer, 54, 124);
                    // While the value is false, the dialog branch is skipped entirely, including
                    // the composer.U call and the close action's slot inside it.
                    if ((Boolean) showDialog.getValue()) {
                        composer.U(1090868309);
                        Object rememberedClose = composer.L();
                        if (rememberedClose == empty) {
                            // The close action captures the same showDialog object as the open
                            // action, but with the code 26, so both actions work on one shared
                            // value.
                            rememberedClose = new StateResetAction(showDialog, 26);
                            composer.e0(rememberedClose);
                        }
                        Function0 closeAction = (Function0) rememberedClose;
                        composer.q(false);
                        SettingsDialogs.GuideHealthDialog(closeAction, composer, 6);
                    }
                }
                return Unit.a;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // This case matches case 10 except for its keys, the codes 27 and 28, and the
                    // dialog it shows.
                    composer.U(-1696490102);
                    Object remembered = composer.L();
                    I.T_2 empty = I.l_2.a;
                    if (remembered == empty) {
                        remembered = I.d_2.P(Boolean.FALSE, I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.Z_2 showDialog = (I.Z_2) remembered;
                    Object rememberedOpen = Outlines.startNextGroup(-1696487147, composer, false);
                    if (rememberedOpen == empty) {
                        rememberedOpen = new StateResetAction(showDialog, 27);
                        composer.e0(rememberedOpen);
                    }
                    Function0 openAction = (Function0) rememberedOpen;
                    composer.q(false);
                    ThemeKt.ThemedCard("Run troubleshooter", openAction, null, false, false, null, null, composer, 54, 124);
                    if ((Boolean) showDialog.getValue()) {
                        composer.U(-1696485034);
                        Object rememberedClose = composer.L();
                        if (rememberedClose == empty) {
                            rememberedClose = new StateResetAction(showDialog, 28);
                            composer.e0(rememberedClose);
                        }
                        Function0 closeAction = (Function0) rememberedClose;
                        composer.q(false);
                        SettingsDialogs.TroubleshooterDialog(closeAction, composer, 6);
                    }
                }
                return Unit.a;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Screens allowed stays on each playlist row (Playlists & Guide tab).", 12, Orbit.textColor(),
                            false, null, 2, composer, 196662, 24);
                }
                return Unit.a;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("TV Guide", composer, 6);
                }
                return Unit.a;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.guideStatus(0, composer);
                }
                return Unit.a;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // This case repeats case 10 for the TV Guide section, with the open code 29.
                    // Its close action is a Mood built with the code 0 instead of a
                    // StateResetAction.
                    composer.U(-1262287374);
                    Object remembered = composer.L();
                    I.T_2 empty = I.l_2.a;
                    if (remembered == empty) {
                        remembered = I.d_2.P(Boolean.FALSE, I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.Z_2 showDialog = (I.Z_2) remembered;
                    Object rememberedOpen = Outlines.startNextGroup(-1262284739, composer, false);
                    if (rememberedOpen == empty) {
                        rememberedOpen = new StateResetAction(showDialog, 29);
                        composer.e0(rememberedOpen);
                    }
                    Function0 openAction = (Function0) rememberedOpen;
                    composer.q(false);
                    ThemeKt.ThemedCard("Guide health", openAction, null, false, false, null, null, composer, 54, 124);
                    if ((Boolean) showDialog.getValue()) {
                        composer.U(-1262282786);
                        Object rememberedClose = composer.L();
                        if (rememberedClose == empty) {
                            rememberedClose = new StateResetAction(showDialog, 28);
                            composer.e0(rememberedClose);
                        }
                        Function0 closeAction = (Function0) rememberedClose;
                        composer.q(false);
                        SettingsDialogs.GuideHealthDialog(closeAction, composer, 6);
                    }
                }
                return Unit.a;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Groups", composer, 6);
                }
                return Unit.a;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Playback", composer, 6);
                }
                return Unit.a;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsKt.sectionHeader("Display & start-up", composer, 6);
                }
                return Unit.a;
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The same padding value of 8 is passed as the second and fifth arguments of
                    // a_2.m, with 0 for the two in between.
                    float padding = 8;
                    TvScreensKt.StyledText("Live TV", 22, 0L,
                            androidx.compose.foundation.layout.a_2.m(U.l_2.a, padding, 0.0F, 0.0F, padding, 6),
                            true, null, 0, 0.0F, false, null, 0, composer, 27702, 0, 2020);
                }
                return Unit.a;
            }
            case 20: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The row is a column with two text children. Its padded modifier uses 8, 12,
                    // 0 and 4, plus the final argument 4.
                    Modifier padded = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 8, 12, 0.0F, 4, 4);
                    ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                    // The key hash, the local map and the materialized modifier are all read
                    // before composer.Y(). They are then written onto the node in the steps below.
                    int keyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    Modifier materialized = U.a_2.d(padded, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    // Column layout node: create or reuse it, then set policy, locals and modifier.
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, policy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e keyHashSetter = t0.g.g;
                    // The key-hash update runs when composer.O is true, or when the stored value
                    // differs from keyHash. For example, if the stored value and keyHash are both
                    // 42 and composer.O is false, the update is skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        ScreenHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    // The two labels are emitted between the node setup and composer.q(true), so
                    // they become the column's children.
                    TvScreensKt.StyledText("GROUPS", 11, Palette.header, null, false, H0.j_2.o, 0, 1.6F, false, null, 0, composer, 12779574, 0,
                            1880);
                    TvScreensKt.StyledText("Hold OK: rename, favorite, hide", 11, Palette.hint, null, false, null, 0, 0.0F, false, null, 0,
                            composer, 54, 0, 2040);
                    // composer.q(true) closes the block that composer.Y() opened. Any child added
                    // after this line lands outside the column.
                    composer.q(true);
                }
                return Unit.a;
            }
            case 21: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // This case repeats the column setup of case 20 with padding 10, 14, 0 and 6,
                    // and uses SizedText children instead of Label.
                    Modifier padded = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 10, 14, 0.0F, 6, 4);
                    ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                    int keyHash = composer.P;
                    I.k0_2 localMap = composer.n();
                    Modifier materialized = U.a_2.d(padded, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, policy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e keyHashSetter = t0.g.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        ScreenHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    ThemeKt.SizedText("CATEGORIES", 16, Orbit.titleColor(), true, null, 0, composer, 3126, 48);
                    ThemeKt.SizedText("Hold OK to rename, favorite or hide", 13, Orbit.textColor(), false, null, 0, composer, 54, 56);
                    composer.q(true);
                }
                return Unit.a;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                // The focus requester is reused if a value is already stored; otherwise
                // Outlines.newFocusRequester supplies one.
                Object remembered = Outlines.startGroups(composer, -1359318544, -1731850584);
                I.T_2 empty = I.l_2.a;
                Z.o_2 focusRequester = (Z.o_2) (remembered == empty ? Outlines.newFocusRequester(composer) : remembered);
                Object rememberedHolder = Outlines.startNextGroup(-1731849083, composer, false);
                // The FlagHolder is created only on the first pass and is kept after that, so
                // state it holds carries over across passes.
                if (rememberedHolder == empty) {
                    rememberedHolder = new FlagHolder();
                    composer.e0(rememberedHolder);
                }
                FlagHolder focusHolder = (FlagHolder) rememberedHolder;
                composer.q(false);
                Modifier withRequester = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
                composer.U(-1731846686);
                boolean holderChanged = composer.i(focusHolder);
                Object rememberedHandler = composer.L();
                // The handler is rebuilt when composer.i(focusHolder) returns true or nothing is
                // stored yet. It captures both the holder and the requester, with the code 0.
                if (holderChanged || rememberedHandler == empty) {
                    rememberedHandler = new FocusPropertiesLambda(focusHolder, focusRequester, 0);
                    composer.e0(rememberedHandler);
                }
                Function1 onFocusChanged = (Function1) rememberedHandler;
                composer.q(false);
                // The requester is attached to the incoming modifier first, and the focus handler
                // is layered on the result, so the order of the chain is input, then requester,
                // then handler.
                Modifier result = androidx.compose.ui.focus.a_2.a(withRequester, onFocusChanged);
                // This last composer.q(false) runs after the handler's own bracket has closed. It
                // must stay the final composer call before the return.
                composer.q(false);
                return result;
            }
        }
    }
}
