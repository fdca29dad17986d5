/*
 * Draws the Sports content section: it builds a count label from the number of live schedule rows,
 * reuses one ViewLambda(22) instance, and calls TvScreensKt.ContentSection with the items, the
 * ScreenMemo, the key "sports" and an inner block wrapping the schedule row, update time and both
 * callbacks.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ScheduleRow;
import b4.Function1;
import b4.Function2;
import com.alsavia.tytv.ui.ScreenMemo;
import java.util.List;
import N3.Unit;

public final class SportsSection implements Function2 {
    public final ScreenMemo $channels;
    public final ScheduleRow $scheduleRow;
    public final List $items;
    public final Function2 $onAction;
    public final Function1 $onDismiss;
    public final long $updatedAt;

    public SportsSection(ScheduleRow scheduleRow, List items, ScreenMemo screenMemo, long updatedAt, Function2 function2, Function1 function1) {
        this.$scheduleRow = scheduleRow;
        this.$items = items;
        this.$channels = screenMemo;
        this.$updatedAt = updatedAt;
        this.$onAction = function2;
        this.$onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int intValue = ((Number) obj2).intValue();
        // When the flags masked with 3 equal 2 and C() returns true, only P() runs and the section
        // is not drawn on that pass.
        if ((intValue & 3) != 2 || !composerImpl.C()) {
            String countLabel = ComposeHelpers.formatCount(this.$scheduleRow.live.size(), " live");
            composerImpl.U(1559030747);
            Object cached = composerImpl.L();
            // No input is checked here, so the ViewLambda is created once and the stored instance
            // is reused on every later pass.
            if (cached == I.l_2.a) {
                cached = new ViewLambda(22);
                composerImpl.e0(cached);
            }
            composerImpl.q(false);
            TvScreensKt.ContentSection("Sports", countLabel, this.$items, this.$channels, "sports", (Function1) cached, Q.b_2.c(1598191112, new ComposeHostLambda(this.$scheduleRow, this.$updatedAt, this.$onAction, this.$onDismiss, 2), composerImpl), composerImpl, 1794054);
        } else {
            composerImpl.P();
        }
        return Unit.INSTANCE;
    }
}
