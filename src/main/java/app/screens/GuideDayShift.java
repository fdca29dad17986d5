/*
 * Click action that moves the guide's scroll time forward by one day. It adds 86400000 ms to
 * dayState.j() and passes the result with dayState to GuideScreenKt.setScrollTime. Both kind
 * branches do exactly the same thing.
 */
package app.screens;

import b4.a_2;
import com.alsavia.tytv.ui.GuideScreenKt;
import I.e0_2;
import N3.p_2;

public final class GuideDayShift implements a_2 {
    public final e0_2 dayState;
    public final int kind;

    public GuideDayShift(e0_2 dayState, int kind) {
        this.kind = kind;
        this.dayState = dayState;
    }

    @Override
    public final Object a() {
        p_2 unit = p_2.a;
        e0_2 state = dayState;
        switch (kind) {
            case 0:
                float epgTime = GuideScreenKt.ListWidthDp;
                GuideScreenKt.setScrollTime(state.j() + 86400000L, state);
                break;
            default:
                float unused = GuideScreenKt.ListWidthDp;
                GuideScreenKt.setScrollTime(state.j() + 86400000L, state);
                break;
        }
        return unit;
    }

}
