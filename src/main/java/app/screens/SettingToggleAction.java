/*
 * Runs one settings toggle chosen by `branch` when invoked with no arguments. Branches 0 to 3 flip
 * a boolean state, persist the new value under a fixed preference key through `A.p_2.p`, add one
 * to `recomposeTrigger` and call `AppState.bumpRevision`. The default branch cycles a text mode
 * and stores it under `catchUpNavMode`. Every branch updates the state before persisting, so the
 * saved value always matches what the screen shows.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.AppState;

import java.util.List;
import java.util.Locale;

public final class SettingToggleAction implements b4.a_2 {
    public final int branch;
    public final AppPrefs settings;
    public final I.Z_2 mode;
    public final I.d0_2 recomposeTrigger;

    public SettingToggleAction(AppPrefs settings, I.Z_2 mode, I.d0_2 recomposeTrigger, int branch) {
        this.branch = branch;
        this.settings = settings;
        this.mode = mode;
        this.recomposeTrigger = recomposeTrigger;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        I.d0_2 intCallback = this.recomposeTrigger;
        AppPrefs appPrefs = this.settings;
        I.Z_2 mutableState = this.mode;
        switch (branch) {
            case 0:
                // `setAndGet` writes the negated flag into the state, and its returned value is
                // what gets saved. Example: a state of true becomes false and false is stored
                // under `sportsGroupSameGame`.
                A.p_2.p((SharedPreferences) appPrefs.prefs, "sportsGroupSameGame", ((Boolean) ComposeUtils.setAndGet(!((Boolean) mutableState.getValue()).booleanValue(), mutableState)).booleanValue());
                List list = SettingsKt.themePresets;
                // Reads the counter with `j()` and writes it back one higher with `k()`, so every
                // toggle produces a new value.
                intCallback.k(intCallback.j() + 1);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                // Only this toggle also launches `ServiceStopCoroutine` with 2 on
                // `AppState.scope`.
                l4.B_2.x(AppState.scope, null, null, new ServiceStopCoroutine(2, null), 3);
                break;
            case 1:
                A.p_2.p((SharedPreferences) appPrefs.prefs, "matchStrictLocals", ((Boolean) ComposeUtils.setAndGet(!((Boolean) mutableState.getValue()).booleanValue(), mutableState)).booleanValue());
                List list2 = SettingsKt.themePresets;
                intCallback.k(intCallback.j() + 1);
                AppState appState2 = AppState.instance;
                AppState.bumpRevision();
                break;
            case 2:
                A.p_2.p((SharedPreferences) appPrefs.prefs, "matchRegionalStrict", ((Boolean) ComposeUtils.setAndGet(!((Boolean) mutableState.getValue()).booleanValue(), mutableState)).booleanValue());
                List list3 = SettingsKt.themePresets;
                intCallback.k(intCallback.j() + 1);
                AppState appState3 = AppState.instance;
                AppState.bumpRevision();
                break;
            case 3:
                A.p_2.p((SharedPreferences) appPrefs.prefs, "settingsAdvanced", ((Boolean) ComposeUtils.setAndGet(!((Boolean) mutableState.getValue()).booleanValue(), mutableState)).booleanValue());
                List list4 = SettingsKt.themePresets;
                intCallback.k(intCallback.j() + 1);
                AppState appState4 = AppState.instance;
                AppState.bumpRevision();
                break;
            default:
                String current = (String) mutableState.getValue();
                c4.k_2.e(current, "mode");
                Locale locale = Locale.ROOT;
                String lowerCase = current.toLowerCase(locale);
                c4.k_2.d(lowerCase, "toLowerCase(...)");
                // Cycles auto -> on -> off -> auto; unknown values count as auto
                mutableState.setValue(lowerCase.equals("on") ? "off" : lowerCase.equals("off") ? "auto" : "on");
                String str2 = (String) mutableState.getValue();
                c4.k_2.e(str2, "v");
                SharedPreferences.Editor editor = ((SharedPreferences) appPrefs.prefs).edit();
                String lowerCase2 = str2.toLowerCase(locale);
                c4.k_2.d(lowerCase2, "toLowerCase(...)");
                // The saved value is reduced to exactly `on`, `off` or `auto`, and the older
                // `catchUpNav` key is removed in the same edit. `apply()` writes asynchronously.
                // Example: a state of `Off` lowercases to `off`, the state becomes `auto`, and
                // `auto` is stored.
                editor.putString("catchUpNavMode", lowerCase2.equals("on") ? "on" : lowerCase2.equals("off") ? "off" : "auto").remove("catchUpNav").apply();
                List list5 = SettingsKt.themePresets;
                intCallback.k(intCallback.j() + 1);
                AppState appState5 = AppState.instance;
                AppState.bumpRevision();
                break;
        }
        return unit;
    }
}
