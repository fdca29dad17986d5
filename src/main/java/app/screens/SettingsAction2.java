/*
 * Persists one settings change per call. The branch number given at construction picks which
 * preference is edited. The current value is read from the shared state holder, replaced with the
 * next value, read back, and written to the SharedPreferences held by AppPrefs. Each invoke is a
 * complete read-modify-write, so the UI state and the stored preference end up with the same
 * value. Some branches then call AppState.scheduleRefresh, AppState.bumpRevision or
 * LogoIndex.invalidateCache after the write, and the user-agent branches hand storage to
 * AppPrefs.saveUserAgent.
 */
package app.screens;

import android.content.SharedPreferences;

import app.crash.DecodeException;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.EpgMatchMode;
import app.playlist.EpgIcons;
import app.util.PrefsWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingsAction2 implements b4.Function0 {
    /**
     * Selects the switch case in invoke. Values 0 to 21 have their own case, and any other value
     * falls into default, which edits optInApiListEpg exactly like case 4.
     */
    public final int branch;
    /**
     * Its prefs field is cast to SharedPreferences for every write, so it must hold one.
     */
    public final AppPrefs prefsHolder;
    /**
     * Holds the value the setting shows, and its type depends on branch: a String for the live
     * format and user-agent cases, an EpgMatchMode for 2 and 21, a Number for 13, and a Boolean
     * elsewhere. A value of the wrong type throws ClassCastException.
     */
    public final I.Z_2 state;

    public SettingsAction2(AppPrefs prefsHolder, I.Z_2 state, int branch) {
        this.branch = branch;
        this.prefsHolder = prefsHolder;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        EpgMatchMode byName = EpgMatchMode.BY_NAME;
        EpgMatchMode byGuideId = EpgMatchMode.BY_GUIDE_ID;
        EpgMatchMode off = EpgMatchMode.OFF;
        Unit unit = Unit.INSTANCE;
        AppPrefs prefs = this.prefsHolder;
        I.Z_2 state = this.state;
        switch (this.branch) {
            case 0: {
                // Any value other than "m3u8", including null or "ts", becomes "m3u8", and only
                // "m3u8" becomes "ts", so repeated calls alternate between the two.
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "m3u8") ? "ts" : "m3u8");
                // The value is read back from state rather than reused from the line above, and
                // checkNotNullParameter throws if it is null before anything is written.
                String v = (String) state.getValue();
                Intrinsics.checkNotNullParameter(v, "v");
                PrefsWriter.putString((SharedPreferences) prefs.prefs, "liveFormat", v);
                return unit;
            }
            case 1: {
                // The negated flag passes through ComposeHelpers.updateState, and whatever that
                // returns is what gets stored. Every Boolean branch below follows the same
                // pattern.
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "guidePreview", value);
                return unit;
            }
            case 2: {
                // Advance to the next match mode
                EpgMatchMode next = byName;
                // The next mode is chosen from the current ordinal: 0 gives BY_NAME, 1 gives
                // BY_GUIDE_ID and 2 gives OFF. Any other ordinal throws DecodeException(0) before
                // state changes.
                int ordinal = ((EpgMatchMode) state.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new DecodeException(0);
                        }
                        next = off;
                    } else {
                        next = byGuideId;
                    }
                }
                state.setValue(next);
                EpgMatchMode mode = (EpgMatchMode) state.getValue();
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The stored string comes from the new mode's ordinal, not its name: 0 writes
                // "off", 1 writes "name" and 2 writes "guide". Any other ordinal throws
                // DecodeException(0) after state has already been updated.
                String fold = "off";
                int modeOrdinal = mode.ordinal();
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        if (modeOrdinal != 2) {
                            throw new DecodeException(0);
                        }
                        fold = "guide";
                    } else {
                        fold = "name";
                    }
                }
                PrefsWriter.putString((SharedPreferences) prefs.prefs, "liveFold", fold);
                AppState appState = AppState.instance;
                // Called only after liveFold has been written, with false as its argument.
                AppState.scheduleRefresh(false);
                return unit;
            }
            case 3: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "otherPlaylistsFirst", value);
                return unit;
            }
            case 4: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "optInApiListEpg", value);
                return unit;
            }
            case 5: {
                List entries = SettingsKt.themePresets;
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "autoplayLast", value);
                return unit;
            }
            case 6: {
                List entries = SettingsKt.themePresets;
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "invertZap", value);
                return unit;
            }
            case 7: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "showStreamStats", value);
                return unit;
            }
            case 8: {
                List entries = SettingsKt.themePresets;
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "preferNetworkLogos", value);
                AppState appState = AppState.instance;
                // The logo cache is invalidated only after the new preferNetworkLogos value has
                // been stored.
                EpgIcons.invalidateCache();
                return unit;
            }
            case 9: {
                List entries = SettingsKt.themePresets;
                // Cases 9 and 10 both pass the current state string to saveUserAgent unchanged, so
                // the write happens inside AppPrefs rather than through PrefsWriter.
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            }
            case 10: {
                List entries = SettingsKt.themePresets;
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            }
            case 11: {
                List entries = SettingsKt.themePresets;
                // Resets state to a fixed default user-agent string first, then saves whatever
                // state holds, so the UI and the stored value match.
                state.setValue("TYTV/1.3.45 (Android TV)");
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            }
            case 12: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "bootOpenLast", value);
                return unit;
            }
            case 13: {
                // Cycle the saver delay: 0 -> 5 -> 10 -> 15 -> 30 -> 0 minutes
                int minutes = ((Number) state.getValue()).intValue();
                int next = 5;
                // Any value outside the cycle, such as 7 or 20, falls through to 0.
                if (minutes != 0) {
                    if (minutes != 5) {
                        next = 15;
                        if (minutes != 10) {
                            next = minutes != 15 ? 0 : 30;
                        }
                    } else {
                        next = 10;
                    }
                }
                state.setValue(next);
                int saved = ((Number) state.getValue()).intValue();
                ((SharedPreferences) prefs.prefs).edit().putInt("saverMin", saved).apply();
                return unit;
            }
            case 14: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "neighborPreload", value);
                AppState appState = AppState.instance;
                // Cases 14 to 20 all bump the AppState revision after their Boolean write and
                // differ only in the preference key.
                AppState.bumpRevision();
                return unit;
            }
            case 15: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "autoFallback", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 16: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "gameFinder", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 17: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "pipOverlay", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 18: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "fastStart", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 19: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "gameMode", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 20: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "healthHideDead", value);
                AppState appState = AppState.instance;
                AppState.bumpRevision();
                return unit;
            }
            case 21: {
                // Advance to the next match mode
                EpgMatchMode next = byName;
                // Uses the same mode progression and liveFold mapping as case 2, including
                // DecodeException(0) for an unknown ordinal.
                int ordinal = ((EpgMatchMode) state.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new DecodeException(0);
                        }
                        next = off;
                    } else {
                        next = byGuideId;
                    }
                }
                state.setValue(next);
                EpgMatchMode mode = (EpgMatchMode) state.getValue();
                Intrinsics.checkNotNullParameter(mode, "mode");
                String fold = "off";
                int modeOrdinal = mode.ordinal();
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        if (modeOrdinal != 2) {
                            throw new DecodeException(0);
                        }
                        fold = "guide";
                    } else {
                        fold = "name";
                    }
                }
                PrefsWriter.putString((SharedPreferences) prefs.prefs, "liveFold", fold);
                AppState appState = AppState.instance;
                AppState.scheduleRefresh(false);
                return unit;
            }
            default: {
                boolean value = (Boolean) ComposeHelpers.updateState(!(Boolean) state.getValue(), state);
                PrefsWriter.putBoolean((SharedPreferences) prefs.prefs, "optInApiListEpg", value);
                return unit;
            }
        }
    }
}
