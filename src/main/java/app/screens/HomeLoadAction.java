/*
 * A click action that starts a ScrollToGroupTask in the captured coroutine scope and returns at
 * once. The seven values the task needs are captured when the action is built, so every invocation
 * reuses them. Each invocation launches a new task, and nothing here cancels an earlier one.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import com.alsavia.tytv.ui.HomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeLoadAction implements Function0 {
    public final l4.z_2 $scope;
    public final String $label;
    public final boolean $compact;
    public final List $items;
    public final List $cards;
    public final LazyListState $rowState;
    public final Z.o_2 $continueFocus;
    public final I.Z_2 $selected$delegate;

    public HomeLoadAction(l4.z_2 scope, String label, boolean compact, List items, List cards, LazyListState rowState,
            Z.o_2 continueFocus, I.Z_2 selected) {
        this.$scope = scope;
        this.$label = label;
        this.$compact = compact;
        this.$items = items;
        this.$cards = cards;
        this.$rowState = rowState;
        this.$continueFocus = continueFocus;
        this.$selected$delegate = selected;
    }

    @Override
    public final Object invoke() {
        RoundedCornerShape cardShape = HomeScreenKt.roundedShape;
        ScrollToGroupTask task = new ScrollToGroupTask(this.$label, this.$compact, this.$items, this.$cards,
                this.$rowState, this.$continueFocus, this.$selected$delegate, null);
        // The job returned by l4.B_2.x is discarded, so invoke can neither wait for nor cancel the
        // scroll.
        l4.B_2.x(this.$scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
