/*
 * Renders one settings card for a lazy list item, with kind choosing which preference the card
 * shows. Kinds 0 to 3 each read one boolean key from the SharedPreferences held by AppPrefs and
 * keep it in a stored state object. They label the card with "On" or "Off" and give it a
 * SettingToggleAction of the same kind as its click handler. Kind 4 does the same for the catch-up
 * navigation mode string. The action receives the same state object and settingsVersion as the
 * card, so the label and the click handler work on one shared value.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SettingsItemContent2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 3 are the boolean toggles, and any other value gives the
     * catch-up mode card.
     */
    public final int kind;
    public final AppPrefs prefs;
    /**
     * Passed to every SettingToggleAction. Only the default branch reads its j() value here, to
     * decide whether the mode state must be rebuilt.
     */
    public final I.d0_2 settingsVersion;

    public SettingsItemContent2(AppPrefs appPrefs, I.d0_2 version, int kind) {
        this.kind = kind;
        this.prefs = appPrefs;
        this.settingsVersion = version;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                I.d0_2 version = this.settingsVersion;
                v.c_2 itemScope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The card is skipped only when bit 0 of the flags is clear, bit 4 is set and C()
                // returns true. For example, flags 16 qualify, while 17 or 0 always build the
                // card.
                if ((changed & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(163368571);
                    Object stateSlot = composerImpl.L();
                    I.T_2 empty = I.l_2.a;
                    AppPrefs appPrefs = this.prefs;
                    // SharedPreferences is read only when the stored slot still equals I.l_2.a.
                    // Later passes reuse the stored state, so the label follows that state object
                    // and not the preference file.
                    if (stateSlot == empty) {
                        // A key that was never written reads as false, so the card then shows
                        // "Live Sports: group same game: Off".
                        stateSlot = I.d_2.P(((SharedPreferences) appPrefs.prefs).getBoolean("sportsGroupSameGame", false), I.T_2.o);
                        composerImpl.e0(stateSlot);
                    }
                    I.Z_2 toggleState = (I.Z_2) stateSlot;
                    composerImpl.q(false);
                    String label = "Live Sports: group same game: ".concat(((Boolean) toggleState.getValue()).booleanValue() ? "On" : "Off");
                    composerImpl.U(163373360);
                    boolean prefsChanged = composerImpl.i(appPrefs);
                    Object actionSlot = composerImpl.L();
                    // The click action is rebuilt when i(appPrefs) returns true or the slot still
                    // equals I.l_2.a. Otherwise the earlier SettingToggleAction, which holds the
                    // same state object, is reused.
                    if (prefsChanged || actionSlot == empty) {
                        actionSlot = new SettingToggleAction(appPrefs, toggleState, version, 0);
                        composerImpl.e0(actionSlot);
                    }
                    Function0 onClick = (Function0) actionSlot;
                    composerImpl.q(false);
                    // Only the label and the click handler are supplied. The remaining card
                    // arguments are null or false, followed by 0 and 124.
                    ThemeKt.ThemedCard(label, onClick, null, false, false, null, null, composerImpl, 0, 124);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0, differing only in the key "matchStrictLocals", the label
            // prefix, the integers passed to U and action kind 1.
            case 1:
                I.d0_2 version2 = this.settingsVersion;
                v.c_2 itemScope2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    composerImpl2.U(163381017);
                    Object stateSlot2 = composerImpl2.L();
                    I.T_2 empty2 = I.l_2.a;
                    AppPrefs appPrefs2 = this.prefs;
                    if (stateSlot2 == empty2) {
                        stateSlot2 = I.d_2.P(((SharedPreferences) appPrefs2.prefs).getBoolean("matchStrictLocals", false), I.T_2.o);
                        composerImpl2.e0(stateSlot2);
                    }
                    I.Z_2 toggleState2 = (I.Z_2) stateSlot2;
                    composerImpl2.q(false);
                    String label2 = "Guide: strict local networks: ".concat(((Boolean) toggleState2.getValue()).booleanValue() ? "On" : "Off");
                    composerImpl2.U(163385696);
                    boolean prefsChanged2 = composerImpl2.i(appPrefs2);
                    Object actionSlot2 = composerImpl2.L();
                    if (prefsChanged2 || actionSlot2 == empty2) {
                        actionSlot2 = new SettingToggleAction(appPrefs2, toggleState2, version2, 1);
                        composerImpl2.e0(actionSlot2);
                    }
                    Function0 onClick2 = (Function0) actionSlot2;
                    composerImpl2.q(false);
                    ThemeKt.ThemedCard(label2, onClick2, null, false, false, null, null, composerImpl2, 0, 124);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0 with the key "matchRegionalStrict" and action kind 2. A missing
            // key again gives "Off".
            case 2:
                I.d0_2 version3 = this.settingsVersion;
                v.c_2 itemScope3 = (v.c_2) obj;
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changed3 & 17) == 16 && composerImpl3.C()) {
                    composerImpl3.P();
                } else {
                    composerImpl3.U(163391867);
                    Object stateSlot3 = composerImpl3.L();
                    I.T_2 empty3 = I.l_2.a;
                    AppPrefs appPrefs3 = this.prefs;
                    if (stateSlot3 == empty3) {
                        stateSlot3 = I.d_2.P(((SharedPreferences) appPrefs3.prefs).getBoolean("matchRegionalStrict", false), I.T_2.o);
                        composerImpl3.e0(stateSlot3);
                    }
                    I.Z_2 toggleState3 = (I.Z_2) stateSlot3;
                    composerImpl3.q(false);
                    String label3 = "Guide: strict regional feeds: ".concat(((Boolean) toggleState3.getValue()).booleanValue() ? "On" : "Off");
                    composerImpl3.U(163396610);
                    boolean prefsChanged3 = composerImpl3.i(appPrefs3);
                    Object actionSlot3 = composerImpl3.L();
                    if (prefsChanged3 || actionSlot3 == empty3) {
                        actionSlot3 = new SettingToggleAction(appPrefs3, toggleState3, version3, 2);
                        composerImpl3.e0(actionSlot3);
                    }
                    Function0 onClick3 = (Function0) actionSlot3;
                    composerImpl3.q(false);
                    ThemeKt.ThemedCard(label3, onClick3, null, false, false, null, null, composerImpl3, 0, 124);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0 with the key "settingsAdvanced" and action kind 3.
            case 3:
                I.d0_2 version4 = this.settingsVersion;
                v.c_2 itemScope4 = (v.c_2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((changed4 & 17) == 16 && composerImpl4.C()) {
                    composerImpl4.P();
                } else {
                    composerImpl4.U(163402840);
                    Object stateSlot4 = composerImpl4.L();
                    I.T_2 empty4 = I.l_2.a;
                    AppPrefs appPrefs4 = this.prefs;
                    if (stateSlot4 == empty4) {
                        stateSlot4 = I.d_2.P(((SharedPreferences) appPrefs4.prefs).getBoolean("settingsAdvanced", false), I.T_2.o);
                        composerImpl4.e0(stateSlot4);
                    }
                    I.Z_2 toggleState4 = (I.Z_2) stateSlot4;
                    composerImpl4.q(false);
                    String label4 = "Settings: Advanced fold: ".concat(((Boolean) toggleState4.getValue()).booleanValue() ? "On" : "Off");
                    composerImpl4.U(163407327);
                    boolean prefsChanged4 = composerImpl4.i(appPrefs4);
                    Object actionSlot4 = composerImpl4.L();
                    if (prefsChanged4 || actionSlot4 == empty4) {
                        actionSlot4 = new SettingToggleAction(appPrefs4, toggleState4, version4, 3);
                        composerImpl4.e0(actionSlot4);
                    }
                    Function0 onClick4 = (Function0) actionSlot4;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard(label4, onClick4, null, false, false, null, null, composerImpl4, 0, 124);
                }
                return Unit.INSTANCE;
            // Unlike the boolean cards, the mode state is rebuilt from getCatchUpNavMode()
            // whenever e(versionValue) returns true, not only when the slot still equals I.l_2.a.
            // This lets a new settingsVersion value re-read the stored mode.
            default:
                v.c_2 itemScope5 = (v.c_2) obj;
                ComposerImpl composerImpl5 = (ComposerImpl) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((changed5 & 17) == 16 && composerImpl5.C()) {
                    composerImpl5.P();
                } else {
                    I.d0_2 version5 = this.settingsVersion;
                    int versionValue = version5.j();
                    composerImpl5.U(163413475);
                    boolean versionChanged = composerImpl5.e(versionValue);
                    Object stateSlot5 = composerImpl5.L();
                    I.T_2 empty5 = I.l_2.a;
                    AppPrefs appPrefs5 = this.prefs;
                    if (versionChanged || stateSlot5 == empty5) {
                        stateSlot5 = I.d_2.P(appPrefs5.getCatchUpNavMode(), I.T_2.o);
                        composerImpl5.e0(stateSlot5);
                    }
                    I.Z_2 modeState = (I.Z_2) stateSlot5;
                    composerImpl5.q(false);
                    // Anything other than "on" or "off" counts as "auto".
                    String mode = ((String) modeState.getValue()).toLowerCase(Locale.ROOT);
                    String normalized;
                    if (mode.equals("on")) {
                        normalized = "on";
                    } else if (mode.equals("off")) {
                        normalized = "off";
                    } else {
                        normalized = "auto";
                    }
                    // The normalized value is mapped back to capitalised text. For example, a
                    // stored "On" becomes "on" and then gives the label "Catch Up main section:
                    // On".
                    String label5 = "Catch Up main section: ".concat(normalized.equals("on") ? "On" : normalized.equals("off") ? "Off" : "Auto");
                    composerImpl5.U(163418863);
                    // The non-short-circuit | makes both g(modeState) and i(appPrefs5) run on
                    // every pass, even when the first returns true.
                    boolean stateChanged = composerImpl5.g(modeState) | composerImpl5.i(appPrefs5);
                    Object actionSlot5 = composerImpl5.L();
                    if (stateChanged || actionSlot5 == empty5) {
                        // Action kind 4 receives the mode state itself, so whatever it writes
                        // there is what the label above reads on the next pass.
                        actionSlot5 = new SettingToggleAction(appPrefs5, modeState, version5, 4);
                        composerImpl5.e0(actionSlot5);
                    }
                    Function0 onClick5 = (Function0) actionSlot5;
                    composerImpl5.q(false);
                    ThemeKt.ThemedCard(label5, onClick5, null, false, false, null, null, composerImpl5, 0, 124);
                }
                return Unit.INSTANCE;
        }
    }
}
