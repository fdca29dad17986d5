/*
 * A focus listener that calls onSelect.k with the stored channel index only when a() on the passed
 * focus object returns true. Otherwise it does nothing, and it returns Unit in both cases.
 */
package app.guide;

import com.alsavia.tytv.ui.GuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusSelectAction implements Function1 {
    public final int $channelIndex;
    public final I.d0_2 $onSelect;

    public FocusSelectAction(int i, I.d0_2 onSelect) {
        this.$channelIndex = i;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        Z.r_2 focusState = (Z.r_2) obj;
        Intrinsics.checkNotNullParameter(focusState, "it");
        if (focusState.a()) {
            float columnWidth = GuideScreenKt.ChannelColumnWidth;
            this.$onSelect.k(this.$channelIndex);
        }
        return Unit.INSTANCE;
    }
}
