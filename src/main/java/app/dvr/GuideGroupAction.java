/*
 * Defers one of two lookups until a() is called, both driven by the string given at construction.
 */
package app.dvr;

import app.playlist.AppState;

import android.content.SharedPreferences;

import com.alsavia.tytv.dvr.RecordingService;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 0 reports whether the key is scheduled. Any other kind builds the state holding the
 * saved guide group, falling back to the key ("__all__" for "__home__") when none is saved.
 */
public final class GuideGroupAction implements b4.a_2 {

    public final int kind;
    public final String key;

    public GuideGroupAction(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object a() {
        String key = this.key;
        switch (kind) {
            case 0: {
                ConcurrentHashMap.KeySetView keys = RecordingService.active;
                RecordingScheduler scheduler = RecordingScheduler.instance;
                // Delegates to the static RecordingScheduler.isScheduled with the stored key.
                return RecordingScheduler.isScheduled(key);
            }
            default: {
                float density = GuideScreenKt.ListWidthDp;
                AppState appState = AppState.instance;
                // The empty-string default makes a missing guideGroup entry behave exactly like a
                // saved empty one; both fall through to the key.
                String active = ((SharedPreferences) AppState.getStore().prefs)
                        .getString("guideGroup", "");
                c4.k_2.b(active);
                if (active.length() == 0) {
                    // A saved value always wins over the key. With none saved, key "__home__"
                    // yields "__all__" and key "news" yields "news".
                    active = c4.k_2.a(key, "__home__") ? "__all__" : key;
                }
                return I.d_2.P(active, I.T_2.o);
            }
        }
    }
}
