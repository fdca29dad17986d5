// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item (nothing scrolls).
package androidx.compose.foundation.lazy;

public class LazyListState {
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

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.d = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public int getFirstVisibleItemIndex() {
        return d.b.getIntValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return d.c.getIntValue();
    }

    /** scrollToItem(index, offset): the first visible item becomes index. */
    public void scrollToItem(int index, int offset) {
        d.b.setIntValue(Math.max(0, index));
        d.c.setIntValue(offset);
    }

    public void scrollToItem(int index) {
        scrollToItem(index, 0);
    }

    public void animateScrollToItem(int index) {
        scrollToItem(index, 0);
    }

    /** scrollToItem$default(state, index). */
    public static void i(LazyListState state, int index) {
        state.scrollToItem(index, 0);
    }
}
