/*
 * Click action that moves the guide for its channel id through GuideScreenKt.setScrollTime, then
 * writes counter.j() + 1 back through k. Each click therefore raises the counter by one, after the
 * scroll update.
 */
package app.screens;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class GuideIncrementAction implements b4.a_2 {
    public final long channelId;
    public final I.e0_2 guideState;
    public final I.d0_2 counter;

    public GuideIncrementAction(long channelId, I.e0_2 guideState,
                                I.d0_2 counter) {
        this.channelId = channelId;
        this.guideState = guideState;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        GuideScreenKt.setScrollTime(channelId, guideState);
        counter.k(counter.j() + 1);
        return N3.p_2.a;
    }
}
