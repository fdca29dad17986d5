/*
 * Key handler for a list of items. It accepts an event only when its key code passes the l0.a_2.a
 * check and the list has entries. For events that also pass the a4.a_2.y check, it hands a
 * LazyListScrollJob, built over the list state, focus index and focus requester, to h4.z_2.w
 * together with the given scope.
 */
package app.guide;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import X3.Function1;
import Y3.Intrinsics;
import h4.CoroutineScope;

public final class ListKeyHandler implements Function1 {
    public final List items;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final MutableIntState focusIndex;
    public final FocusRequester focusRequester;

    public ListKeyHandler(List items, CoroutineScope scope, LazyListState listState, MutableIntState focusIndex, FocusRequester focusRequester) {
        this.items = items;
        this.scope = scope;
        this.listState = listState;
        this.focusIndex = focusIndex;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        boolean handled;
        KeyEvent event = ((l0.b_2) keyEvent).a;
        Intrinsics.e(event, "e");
        // An empty item list leaves the event unhandled even when the key matches, so no job is
        // started.
        if (!l0.a_2.a(android.support.v4.media.session.b_2.b(event.getKeyCode()), l0.a_2.c) || this.items.isEmpty()) {
            handled = false;
        } else {
            // Only events passing this check start a job, yet handled is still true for other
            // events with the matching key.
            if (a4.a_2.y(l0.c_2.u(event), 2)) {
                LazyListScrollJob job = new LazyListScrollJob(listState, focusIndex, focusRequester);
                // Each qualifying event builds its own job, so repeated events start separate
                // runs.
                h4.z_2.w(scope, null, null, (X3.e) (receiver, continuation) -> job.run((kotlin.coroutines.Continuation) continuation), 3);
            }
            handled = true;
        }
        return Boolean.valueOf(handled);
    }
}
