/*
 * Click action whose behaviour is chosen by kind and uses a stored long plus a captured object.
 * Kinds 0 and 1 move a guide's scroll time back by one day or by three hours from e0_2.j(),
 * passing that value and the long through b_2.w. Kind 2 stores the long in an e0_2 via k. Any
 * other kind treats the long as an accent colour: it sets Orbit.overrideColor and saves the value
 * under "accent" in the AppPrefs preferences.
 */
package app.screens;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;
import app.playlist.AppPrefs;
import b4.a_2;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Orbit;
import I.e0_2;
import N3.p_2;
import java.util.List;

public final class GuideDayAction implements a_2 {
    public final long day;
    public final Object target;
    public final int kind;

    public GuideDayAction(int kind, long day, Object target) {
        this.kind = kind;
        this.day = day;
        this.target = target;
    }

    @Override
    public final Object a() {
        p_2 unit = p_2.a;
        Object captured = this.target;
        long day = this.day;
        switch (kind) {
            case 0:
                float unused = GuideScreenKt.ListWidthDp;
                e0_2 state = (e0_2) captured;
                // 86400000 ms is one day. For example, a scroll time of 1,000,000,000 gives
                // 913,600,000 before b_2.w.
                GuideScreenKt.setScrollTime(b_2.w(state.j() - 86400000L, day), state);
                return unit;
            case 1:
                float unused2 = GuideScreenKt.ListWidthDp;
                e0_2 state2 = (e0_2) captured;
                // 10800000 ms is three hours.
                GuideScreenKt.setScrollTime(b_2.w(state2.j() - 10800000L, day), state2);
                return unit;
            case 2:
                List list = EmptyPlaylists.values;
                e0_2 selector = (e0_2) captured;
                selector.k(day);
                return unit;
            default:
                Orbit.instance.getClass();
                Long val = day;
                Orbit.overrideColor.setValue(val);
                AppPrefs prefs = (AppPrefs) captured;
                ((SharedPreferences) prefs.preferences).edit().putLong("accent", day).apply();
                return unit;
        }
    }
}
