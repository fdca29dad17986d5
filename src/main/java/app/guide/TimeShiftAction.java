/*
 * Small actions on a time value, chosen by mode. Modes 0 and 1 move a MutableLongState back by a
 * fixed span bounded through AppHelpers.clampTime, and mode 2 sets it to the stored timestamp. Any
 * other mode treats timestamp as an accent value, publishes it in Orbit.accentState and saves it
 * under "accent". What target must be depends on mode: a MutableLongState for modes 0 to 2, a
 * PrefsStore otherwise.
 */
package app.guide;

import android.content.SharedPreferences;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Orbit;

import java.util.List;

import I.MutableLongState;
import K3.Unit;
import X3.Function0;
import app.playlist.AppHelpers;
import app.epg.PrefsStore;

public final class TimeShiftAction implements Function0 {
    public final int mode;
    public final long timestamp;
    public final Object target;

    public TimeShiftAction(int mode, long timestamp, Object target) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    // One day back, bounded by the timestamp.
                    float rowHeight = GuideScreenKt.rowHeight;
                    MutableLongState mutableLongState = (MutableLongState) this.target;
                    // The span is subtracted first, and clampTime then receives the shifted value
                    // with timestamp as its second argument, so clampTime decides the final value.
                    mutableLongState.setLongValue(AppHelpers.clampTime(mutableLongState.getLongValue() - 86400000L, this.timestamp));
                    return unit;
                }
            case 1:
                {
                    // Three hours back, bounded by the timestamp.
                    float rowHeight = GuideScreenKt.rowHeight;
                    MutableLongState mutableLongState = (MutableLongState) this.target;
                    // Same order as mode 0, but with a span of 10800000 ms.
                    mutableLongState.setLongValue(AppHelpers.clampTime(mutableLongState.getLongValue() - 10800000L, this.timestamp));
                    return unit;
                }
            case 2:
                {
                    List items = ProfileScreens.items;
                    ((MutableLongState) this.target).setLongValue(this.timestamp);
                    return unit;
                }
            default:
                {
                    Orbit.INSTANCE.getClass();
                    Long accent = this.timestamp;
                    // The value is published to the shared state before it is written to
                    // preferences, and both receive the same timestamp.
                    Orbit.accentState.setValue(accent);
                    ((SharedPreferences) ((PrefsStore) this.target).preferences).edit().putLong("accent", this.timestamp).apply();
                    return unit;
                }
        }
    }
}
