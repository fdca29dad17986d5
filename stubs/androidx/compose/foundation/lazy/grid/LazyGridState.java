// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState: the first visible item (nothing scrolls).
package androidx.compose.foundation.lazy.grid;

public class LazyGridState {
    /** The scroll position: index (b) and offset (c) of the first visible item. */
    public static final class Position {
        public final I.d0_2 b;
        public final I.d0_2 c;

        Position(int index, int offset) {
            b = (I.d0_2) I.d_2.N(index);
            c = (I.d0_2) I.d_2.N(offset);
        }
    }

    public final Position d;
    /** The same position under the name the grid callers read. */
    public final Position b;

    public LazyGridState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.d = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.b = d;
    }

    /** The layout of the list this state scrolls, as a state that snapshotFlow and composition can read. */
    private final I.Z_2 layout = (I.Z_2) I.d_2.P(new androidx.compose.foundation.lazy.LazyListLayoutInfo(0, 0), I.T_2.o);

    public androidx.compose.foundation.lazy.LazyListLayoutInfo getLayoutInfo() {
        return (androidx.compose.foundation.lazy.LazyListLayoutInfo) layout.getValue();
    }

    /** Called when the list that uses this state composes its items. */
    public void laidOut(int total) {
        androidx.compose.foundation.lazy.LazyListLayoutInfo now = getLayoutInfo();
        int first = getFirstVisibleItemIndex();
        boolean same = now.totalItemsCount == total
                && (now.visibleItemsInfo.isEmpty() ? first >= total : now.visibleItemsInfo.get(0).index == first);
        if (!same) layout.setValue(new androidx.compose.foundation.lazy.LazyListLayoutInfo(first, total));
    }

    public int getFirstVisibleItemIndex() {
        return d.b.getIntValue();
    }

    /** scrollToItem(index, offset): the first visible item becomes index. */
    public void scrollToItem(int index, int offset) {
        d.b.setIntValue(Math.max(0, index));
        d.c.setIntValue(offset);
        laidOut(getLayoutInfo().totalItemsCount);
    }

    public void scrollToItem(int index) {
        scrollToItem(index, 0);
    }

    public void animateScrollToItem(int index) {
        scrollToItem(index, 0);
    }

    /** scrollToItem$default(state, index). */
    public static void i(LazyGridState state, int index) {
        state.scrollToItem(index, 0);
    }
}
