/*
 * A no-argument action with two modes over the same AppPrefs and int state. Mode 0 clears the
 * format memo and its stored key, then sets the state to 0. Any other mode steps the buffer value
 * through a fixed cycle and saves it under "buffer".
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;

import java.util.LinkedHashMap;
import java.util.List;

public final class PrefsAction implements b4.a_2 {
    public final int mode;
    public final AppPrefs cache;
    public final I.d0_2 bufferState;

    public PrefsAction(AppPrefs appPrefs, I.d0_2 intCallback, int flag) {
        this.mode = flag;
        this.cache = appPrefs;
        this.bufferState = intCallback;
    }

    @Override
    public final Object a() {
        if (this.mode == 0) {
            AppPrefs appPrefs = this.cache;
            I.d0_2 bufferCallback = this.bufferState;
            // The memo is replaced and its stored key removed while the AppPrefs monitor is held;
            // the state update to 0 happens after the lock is released.
            synchronized (appPrefs) {
                LinkedHashMap emptyMap = new LinkedHashMap();
                appPrefs.formatMemo = emptyMap;
                SharedPreferences prefs = (SharedPreferences) appPrefs.prefs;
                SharedPreferences.Editor editor = prefs.edit().remove("fmtMem");
                editor.apply();
            }

            bufferCallback.k(0);
        } else {
            List presets = SettingsKt.themePresets;
            I.d0_2 bufferCallback = this.bufferState;
            int currentSize = bufferCallback.j();
            int newSize;
            // Cycles 10 -> 20 -> 30 -> 60 -> 10
            if (currentSize != 10) {
                // Any value outside the cycle, such as 45, falls back to 10.
                newSize = currentSize != 20 ? (currentSize != 30 ? 10 : 60) : 30;
            } else {
                newSize = 20;
            }

            bufferCallback.k(newSize);
            // The saved value is read back from the state after k, not taken from the local
            // newSize.
            newSize = bufferCallback.j();
            SharedPreferences prefs = (SharedPreferences) this.cache.prefs;
            SharedPreferences.Editor editor = prefs.edit().putInt("buffer", newSize);
            editor.apply();
        }

        return N3.p_2.a;
    }
}
