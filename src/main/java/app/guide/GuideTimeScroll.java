/*
 * Action that moves the guide time kept in scrollState by the step count it receives.
 */
package app.guide;

import com.alsavia.tytv.ui.GuideScreenKt;

import core.Unit;
import functions.Action1;
import ranges.RangeUtils;
import runtime.MutableLongState;

public final class GuideTimeScroll implements Action1 {
    public final long stepMillis;
    public final MutableLongState scrollState;

    public GuideTimeScroll(long stepMillis, MutableLongState mutableLongState) {
        this.stepMillis = stepMillis;
        this.scrollState = mutableLongState;
    }

    @Override
    public final Object invoke(Object value) {
        // steps * 1800000L is computed in long, so large counts do not overflow int; for example
        // -2 from 10,800,000 gives 7,200,000, which atLeast then raises to stepMillis if that is
        // larger.
        int steps = ((Number) value).intValue();
        float columnWidth = GuideScreenKt.ChannelColumnWidth;
        MutableLongState mutableLongState = this.scrollState;
        // Moves by half-hour slots, never before stepMillis.
        mutableLongState.setLongValue(RangeUtils.atLeast(steps * 1800000L + mutableLongState.getLongValue(), stepMillis));
        return Unit.INSTANCE;
    }
}
