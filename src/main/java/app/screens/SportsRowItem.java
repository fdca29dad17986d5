/*
 * Renders a "Sports" entry by calling DiscoverKt.ContentRow with the captured items, memo, enabled
 * flag, onClick and a composed row body. The two variants differ only in three places: the cached
 * RowItemFunction argument (4 or 6), the composition keys, and the ComposeHostLambda variant (0 or
 * 1) used for the body. Both variants pass viewModel, color, onRowSelect and onItemClick through
 * to that body unchanged.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import app.playlist.ScheduleRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SportsRowItem implements Function3 {
    public final int variant;
    public final List items;
    public final ScreenMemo memo;
    public final boolean enabled;
    public final Z.o_2 onClick;
    public final ScheduleRow viewModel;
    public final long color;
    public final Function2 onRowSelect;
    public final Function1 onItemClick;

    public SportsRowItem(List list, ScreenMemo screenMemo, boolean enabled, Z.o_2 onClick, ScheduleRow scheduleRow, long color, Function2 onRowSelect, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = list;
        this.memo = screenMemo;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = scheduleRow;
        this.color = color;
        this.onRowSelect = onRowSelect;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int changed;
        // Only 0 selects the first branch; any other value, not just 1, takes the default branch.
        switch (this.variant) {
            case 0:
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Mask 17 keeps bits 0 and 4, so the test passes for values like 16 or 48. The
                // work is skipped only if composerImpl.C() is also true.
                if ((changed & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(1782096018);
                    Object remembered = composerImpl.L();
                    // The RowItemFunction is created only when L() returns the I.l_2.a marker. It
                    // has no dependencies, so after the first run the stored instance is reused
                    // for as long as that slot lives.
                    if (remembered == I.l_2.a) {
                        remembered = new RowItemFunction(4);
                        composerImpl.e0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.q(false);
                    Q.a_2 content = Q.b_2.c(-409267439, new ComposeHostLambda(this.viewModel, this.color, this.onRowSelect, this.onItemClick, 0), composerImpl);
                    // The title "Sports", the key "sports" and the flags constant are the same in
                    // both branches; change them together so the variants stay in step.
                    DiscoverKt.ItemRow("Sports", this.items, this.memo, "sports", function1, this.enabled, this.onClick, content, composerImpl, 12610566);
                }
                return Unit.INSTANCE;
            default:
                v.c_2 itemScope2 = (v.c_2) receiver;
                ComposerImpl composerImpl2 = (ComposerImpl) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    composerImpl2.U(1782113522);
                    Object remembered2 = composerImpl2.L();
                    if (remembered2 == I.l_2.a) {
                        remembered2 = new RowItemFunction(6);
                        composerImpl2.e0(remembered2);
                    }
                    Function1 function13 = (Function1) remembered2;
                    composerImpl2.q(false);
                    Q.a_2 content2 = Q.b_2.c(1604577939, new ComposeHostLambda(this.viewModel, this.color, this.onRowSelect, this.onItemClick, 1), composerImpl2);
                    DiscoverKt.ItemRow("Sports", this.items, this.memo, "sports", function13, this.enabled, this.onClick, content2, composerImpl2, 12610566);
                }
                return Unit.INSTANCE;
        }
    }
}
