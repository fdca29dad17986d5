/*
 * Handles the two weather settings controls and selects between them by mode. Mode 0 flips the
 * on/off switch in settingState and stores it as "weatherOn". The default mode cycles the
 * temperature unit string and stores it as "weatherUnit". Both write settingState first and then
 * persist the value read back from it.
 */
package app.screens;

import android.content.SharedPreferences;
import app.playlist.AppPrefs;
import app.playlist.WeatherRepository;

public final class WeatherSettingsAction implements b4.a_2 {
    public final int mode;
    public final AppPrefs preferencesHolder;
    public final b4.a_2 onChanged;
    public final I.Z_2 settingState;

    public WeatherSettingsAction(AppPrefs appPrefs, b4.a_2 onChanged, I.Z_2 settingState, int mode) {
        this.mode = mode;
        this.preferencesHolder = appPrefs;
        this.onChanged = onChanged;
        this.settingState = settingState;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        int i = this.mode;
        I.Z_2 mutableState = this.settingState;
        AppPrefs appPrefs = this.preferencesHolder;
        switch (i) {
            case 0:
                // The new value is negated from the current state and read back from settingState,
                // so the stored preference always equals what the UI shows.
                boolean booleanValue = ((Boolean) ComposeUtils.setAndGet(!((Boolean) mutableState.getValue()).booleanValue(), mutableState)).booleanValue();
                ((SharedPreferences) appPrefs.prefs).edit().putBoolean("weatherOn", booleanValue).apply();
                // Turning weather on calls onChanged, presumably to reload. Turning it off clears
                // WeatherStore's data instead, with no onChanged call.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onChanged.a();
                } else {
                    WeatherRepository.weatherCache.setValue(null);
                }
                return unit;
            default:
                // Cycles the unit: "" -> "F" -> "C" -> ""
                String str = (String) mutableState.getValue();
                // Any value other than "" or "F", such as "C", falls back to "".
                String nextUnit = "";
                if (c4.k_2.a(str, "")) {
                    nextUnit = "F";
                } else if (c4.k_2.a(str, "F")) {
                    nextUnit = "C";
                }
                mutableState.setValue(nextUnit);
                A.p_2.o((SharedPreferences) appPrefs.prefs, "weatherUnit", (String) mutableState.getValue());
                // onChanged runs after every unit change, including the step back to "".
                this.onChanged.a();
                return unit;
        }
    }
}
