/*
 * A zero-argument action for two weather settings that share one state holder and a PrefsStore.
 * Variant 0 flips the on/off flag and saves it as "weatherOn". It then calls onEnabled when the
 * new value is true, or runs WeatherService.weatherCache.j(null) when it is false. Any other
 * variant advances the unit string, saves it as "weatherUnit" and calls onEnabled.
 */
package app.guide;

import android.content.SharedPreferences;

import app.epg.PrefsStore;
import app.epg.WeatherService;

public final class WeatherSettingAction implements X3.a_2 {

    public final int variant;

    public final PrefsStore prefsHolder;

    public final X3.a_2 onEnabled;

    public final I.Z_2 settingState;

    public WeatherSettingAction(PrefsStore prefsStore, X3.a_2 onEnabled, I.Z_2 settingState, int variant) {
        this.variant = variant;
        this.prefsHolder = prefsStore;
        this.onEnabled = onEnabled;
        this.settingState = settingState;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        I.Z_2 mutableState = this.settingState;
        switch (variant) {
            case 0:
                // The state is written first and then read back, so the saved preference and the
                // branch below both see the new value. For example, true becomes false, false is
                // saved, and weatherCache.j(null) runs.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                ((SharedPreferences) this.prefsHolder.prefs).edit().putBoolean("weatherOn", ((Boolean) mutableState.getValue()).booleanValue()).apply();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.onEnabled.a();
                } else {
                    WeatherService.weatherCache.j(null);
                }
                return K3.o_2.a;
            default:
                // Cycle the unit: "" -> "F" -> "C" -> ""
                String current = (String) mutableState.getValue();
                // Any value other than "" or "F", including "C" or an unexpected string, maps back
                // to "".
                String next = Y3.l_2.a(current, "") ? "F" : Y3.l_2.a(current, "F") ? "C" : "";
                mutableState.setValue(next);
                PrefsStore prefsHolder = this.prefsHolder;
                A.p_2.n((SharedPreferences) prefsHolder.prefs, "weatherUnit", next);
                // onEnabled runs after every unit change, whatever the stored on/off setting is.
                this.onEnabled.a();
                return K3.o_2.a;
        }
    }
}
