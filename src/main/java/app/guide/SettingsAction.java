/*
 * One Function0 per setting, picked by mode, changes the value in state and stores it in the
 * SharedPreferences held by PrefsStore. Modes 1, 2, 3, 4 and 8 flip a Boolean and save it under
 * their own key. Mode 0 switches the live format text, modes 5 to 7 save a user-agent string, and
 * every other mode steps the saver delay. Each branch reads the new value back from state before
 * saving, so the stored value matches what state holds.
 */
package app.guide;

import android.content.SharedPreferences;

import I.MutableState;
import K3.Unit;
import X3.Function0;
import Y3.Intrinsics;
import app.playlist.LogoState;
import app.playlist.Logos;
import app.epg.PrefsStore;

public final class SettingsAction implements Function0 {
    public final int mode;
    public final PrefsStore prefs;
    public final MutableState state;

    public SettingsAction(PrefsStore prefs, MutableState state, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    // Only "m3u8" becomes "ts". Any other value, including "ts" or an unexpected
                    // string, becomes "m3u8", and the result is passed with the key "liveFormat"
                    // to A.p_2.n.
                    state.setValue(Intrinsics.areEqual((String) state.getValue(), "m3u8") ? "ts" : "m3u8");
                    String value = (String) state.getValue();
                    Intrinsics.e(value, "v");
                    A.p_2.n((SharedPreferences) prefs.preferences, "liveFormat", value);
                    return unit;
                }
            case 1:
                {
                    // These toggles require state to hold a non-null Boolean. For example, true
                    // becomes false, and false is then written under the mode's key.
                    state.setValue(!(Boolean) state.getValue());
                    boolean booleanValue = (Boolean) state.getValue();
                    ((SharedPreferences) prefs.preferences).edit().putBoolean("guidePreview", booleanValue).apply();
                    return unit;
                }
            case 2:
                {
                    state.setValue(!(Boolean) state.getValue());
                    boolean booleanValue = (Boolean) state.getValue();
                    ((SharedPreferences) prefs.preferences).edit().putBoolean("autoplayLast", booleanValue).apply();
                    return unit;
                }
            case 3:
                {
                    state.setValue(!(Boolean) state.getValue());
                    boolean booleanValue = (Boolean) state.getValue();
                    ((SharedPreferences) prefs.preferences).edit().putBoolean("invertZap", booleanValue).apply();
                    return unit;
                }
            case 4:
                {
                    state.setValue(!(Boolean) state.getValue());
                    boolean booleanValue = (Boolean) state.getValue();
                    ((SharedPreferences) prefs.preferences).edit().putBoolean("preferNetworkLogos", booleanValue).apply();
                    Logos logos = Logos.INSTANCE;
                    // Bumping the counter makes the logos load again.
                    k4.P_2 refreshCount = LogoState.refreshCount;
                    // The new value is one above the current count; for example, 3 becomes 4. The
                    // preference is written before the count changes.
                    refreshCount.k(null, ((Number) refreshCount.getValue()).intValue() + 1);
                    return unit;
                }
            case 5:
                // Modes 5 and 6 behave the same: they save whatever text state already holds
                // without changing it.
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            case 6:
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            case 7:
                // Puts a fixed user-agent string into state first, so the save below stores that
                // string.
                state.setValue("VLC/3.0.20 LibVLC/3.0.20");
                prefs.saveUserAgent((String) state.getValue());
                return unit;
            case 8:
                {
                    state.setValue(!(Boolean) state.getValue());
                    boolean booleanValue = (Boolean) state.getValue();
                    ((SharedPreferences) prefs.preferences).edit().putBoolean("bootOpenLast", booleanValue).apply();
                    return unit;
                }
            default:
                {
                    // Cycles the saver delay through 0, 5, 10, 15 and 30 minutes.
                    int current = ((Number) state.getValue()).intValue();
                    // Values off the cycle go to 0. With 7, the checks for 0 and 5 fail and next
                    // becomes 15; then 7 is neither 10 nor 15, so next ends at 0.
                    int next = 5;
                    if (current != 0) {
                        if (current != 5) {
                            next = 15;
                            if (current != 10) {
                                next = current != 15 ? 0 : 30;
                            }
                        } else {
                            next = 10;
                        }
                    }
                    state.setValue(next);
                    int saved = ((Number) state.getValue()).intValue();
                    ((SharedPreferences) prefs.preferences).edit().putInt("saverMin", saved).apply();
                    return unit;
                }
        }
    }
}
