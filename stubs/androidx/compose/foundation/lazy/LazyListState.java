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
}
