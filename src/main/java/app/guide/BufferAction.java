/*
 * Two settings actions share this Function0, chosen by mode. Mode 0 empties the remembered format
 * map in PrefsStore, removes its stored "fmtMem" copy and resets the counter state to 0. Any other
 * mode steps the buffer length held in bufferSeconds and writes it to preferences under "buffer".
 */
package app.guide;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import I.MutableIntState;
import K3.Unit;
import X3.Function0;
import app.epg.PrefsStore;

public final class BufferAction implements Function0 {
    public final int mode;
    public final PrefsStore prefs;
    public final MutableIntState bufferSeconds;

    public BufferAction(PrefsStore prefs, MutableIntState bufferSeconds, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.bufferSeconds = bufferSeconds;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    PrefsStore k = this.prefs;
                    MutableIntState counter = this.bufferSeconds;
                    // Replacing the map and removing the key both happen while holding the lock on
                    // the PrefsStore object. The counter is reset only after that lock is
                    // released.
                    synchronized (k) {
                        k.formatMemory = new LinkedHashMap<>();
                        ((SharedPreferences) k.preferences).edit().remove("fmtMem").apply();
                    }
                    counter.setIntValue(0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Cycles the buffer through 10, 20, 30 and 60.
                    MutableIntState seconds = this.bufferSeconds;
                    int current = seconds.getIntValue();
                    // Any value outside the cycle restarts it. For example, 45 fails all three
                    // checks and becomes 10, while 30 passes the first two checks and becomes 60.
                    seconds.setIntValue(current != 10 ? current != 20 ? current != 30 ? 10 : 60 : 30 : 20);
                    // The value saved is read back from the state rather than taken from the
                    // local, so the preference matches what the state holds.
                    int saved = seconds.getIntValue();
                    ((SharedPreferences) this.prefs.preferences).edit().putInt("buffer", saved).apply();
                    return Unit.INSTANCE;
                }
        }
    }
}
