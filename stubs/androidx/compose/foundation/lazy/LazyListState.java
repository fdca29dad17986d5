// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item (nothing scrolls).
package androidx.compose.foundation.lazy;

public class LazyListState {
    public int index;
    public int offset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.index = firstVisibleItemIndex;
        this.offset = firstVisibleItemScrollOffset;
    }

    public int getFirstVisibleItemIndex() {
        return index;
    }
}
