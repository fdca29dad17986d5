/*
 * Runs one of two no-argument actions chosen by mode. Mode 0 writes 12 under "whatsNewSeen" in the
 * SharedPreferences from ChannelRepository.requireStore(), sets seenState to false, and passes
 * ProfilePickerScreen.instance to onDone. Other modes hand seenState's current value to onDone as
 * a List.
 */
package app.guide;

import android.content.SharedPreferences;

import app.epg.ChannelRepository;

import java.util.List;

public final class WhatsNewDismisser implements X3.a_2 {
    public final int mode;
    public final X3.c_2 onDone;
    public final I.Z_2 seenState;

    public WhatsNewDismisser(X3.c_2 onDone, I.Z_2 seenState, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.seenState = seenState;
    }

    @Override
    public final Object a() {
        K3.o_2 u = K3.o_2.a;
        X3.c_2 onDone = this.onDone;
        I.Z_2 seenState = this.seenState;
        switch (mode) {
            case 0: {
                ChannelRepository repository = ChannelRepository.instance;
                ((SharedPreferences) ChannelRepository.requireStore().a).edit().putInt("whatsNewSeen", 12).apply();
                seenState.setValue(Boolean.FALSE);
                onDone.b(ProfilePickerScreen.instance);
                return u;
            }
            default: {
                // In this mode seenState must hold a List or null; any other value throws
                // ClassCastException.
                onDone.b((List) seenState.getValue());
                return u;
            }
        }
    }
}
