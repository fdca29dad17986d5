/*
 * Always resets the first-item marker to -1, then looks at the current cell's value. A negative
 * value promotes index to both current and next and runs the swap. Otherwise only the current item
 * is reset to -1.
 */
package app.screens;

import I.d0_2;
import S.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSwapAction implements Function0 {

    public final int index;

    public final d0_2 firstItem;

    public final d0_2 currentItem;

    public final d0_2 nextItem;

    public final q_2 queue;

    public final d0_2 outputItem;

    public ItemSwapAction(int index, d0_2 firstItem, d0_2 currentItem, d0_2 nextItem, d0_2 outputItem, q_2 queue) {
        this.index = index;
        this.firstItem = firstItem;
        this.currentItem = currentItem;
        this.nextItem = nextItem;
        this.queue = queue;
        this.outputItem = outputItem;
    }

    @Override
    public final Object invoke() {
        ScreenActions.setFirstItem(-1, this.firstItem);
        d0_2 cell1 = this.currentItem;
        // A negative j() marks that no current item is set, e.g. -1 with index 3 sets current and
        // next to 3 before swapping.
        if (cell1.j() < 0) {
            int index = this.index;
            ScreenActions.setCurrentItem(index, cell1);
            d0_2 cellNext = this.nextItem;
            ScreenActions.setNextItem(index, cellNext);
            ScreenActions.swapItems(this.queue, this.outputItem, cellNext);
        } else {
            ScreenActions.setCurrentItem(-1, cell1);
        }
        return Unit.INSTANCE;
    }
}
