// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt: rememberLazyListState.
package v;

import androidx.compose.foundation.lazy.LazyListState;

public final class v_2 {
    private v_2() {
    }

    public static LazyListState a(int firstVisibleItemIndex, androidx.compose.runtime.ComposerImpl composer, int changed, int mask) {
        // Plain remember here; the library uses rememberSaveable.
        return (LazyListState) U.Ui.remember(composer, 0x4a6f5d21, () -> new LazyListState(firstVisibleItemIndex, 0));
    }
}
