/*
 * Callback that turns a guide slot index into a scroll time and applies it to the grid state
 * through GuideScreenKt.setScrollTime.
 */
package app.screens;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class ScrollToTimeLambda implements b4.c_2 {
    public final long startTime;

    public final I.e0_2 state;

    public ScrollToTimeLambda(long time, I.e0_2 guideGridState) {
        this.startTime = time;
        this.state = guideGridState;
    }

    @Override
    public final Object b(Object obj) {
        // Example: slot 2 adds 3,600,000 to state.j(), and that sum goes with startTime through
        // b_2.w before being set.
        int slot = ((Number) obj).intValue();
        float listWidth = GuideScreenKt.ListWidthDp;
        I.e0_2 state = this.state;
        // Each guide slot spans 30 minutes
        GuideScreenKt.setScrollTime(android.support.v4.media.session.b_2.w(slot * 1800000L + state.j(), this.startTime), state);
        return N3.p_2.a;
    }
}
