// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt: rememberLazyListState.
package v;

import androidx.compose.foundation.lazy.LazyListState;

public final class v_2 {
    private v_2() {
    }

    public static LazyListState a(int firstVisibleItemIndex, androidx.compose.runtime.ComposerImpl composer, int changed, int mask) {
        Object slot = composer.L();
        if (slot == androidx.compose.runtime.ComposerImpl.EMPTY) {
            slot = new LazyListState(firstVisibleItemIndex, 0);
            composer.e0(slot);
        }
        return (LazyListState) slot;
    }
}
