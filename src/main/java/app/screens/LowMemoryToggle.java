/*
 * Click action that moves the low memory mode setting forward one step, saves it, and applies it
 * to decoding right away. Both kind values run the same steps.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.DecoderLimits;

public final class LowMemoryToggle implements b4.a_2 {
    public final int kind;
    public final AppPrefs prefs;
    public final Context context;
    public final I.Z_2 state;

    public LowMemoryToggle(AppPrefs appPrefs, Context context, I.Z_2 state, int kind) {
        this.kind = kind;
        this.prefs = appPrefs;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        N3.p_2 unit;
        switch (this.kind) {
            case 0:
                // Any value other than auto or on, such as off or an unknown string, moves to
                // auto.
                String str = (String) this.state.getValue();
                // Cycles auto -> on -> off -> auto
                String str2 = c4.k_2.a(str, "auto") ? "on" : c4.k_2.a(str, "on") ? "off" : "auto";
                // The state is set first because the save and apply calls read the new value back
                // from it.
                this.state.setValue(str2);
                // Saved under the lowMemoryMode key through A.p_2.o before DecoderLimits applies
                // it with the context.
                A.p_2.o((SharedPreferences) this.prefs.prefs, "lowMemoryMode", (String) this.state.getValue());
                DecoderLimits.INSTANCE.applySetting(this.context, (String) this.state.getValue());
                unit = N3.p_2.a;
                break;
            default:
                // Same cycle as kind 0.
                String str3 = (String) this.state.getValue();
                String str4 = c4.k_2.a(str3, "auto") ? "on" : c4.k_2.a(str3, "on") ? "off" : "auto";
                this.state.setValue(str4);
                A.p_2.o((SharedPreferences) this.prefs.prefs, "lowMemoryMode", (String) this.state.getValue());
                DecoderLimits.INSTANCE.applySetting(this.context, (String) this.state.getValue());
                unit = N3.p_2.a;
                break;
        }
        return unit;
    }
}
