/*
 * The favorites dialog's focus effect (LaunchedEffect over the lists and the list state): with a row
 * to show (index), scrolls the list to it and focuses it; with none, focuses the card that holds the
 * requester. Both rows and cards take the same requester, so one request does either.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollEngine extends U3.i_2 implements b4.e {
    public final I.Z_2 lists;
    public final Integer index;
    public final LazyListState listState;
    public final Z.o_2 focusRequester;

    public ScrollEngine(I.Z_2 lists, Integer index, LazyListState listState, Z.o_2 focusRequester, S3.d_2 continuation) {
        super(2, continuation);
        this.lists = lists;
        this.index = index;
        this.listState = listState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new ScrollEngine(this.lists, this.index, this.listState, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollEngine) create(obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        if (index != null && index < ((java.util.List) lists.getValue()).size()) {
            listState.scrollToItem(index, 0);
        }
        focusRequester.requestFocus();
        return N3.p_2.a;
    }
}
