/*
 * Callback that takes a retry count, sets state to PanelKind.NONE and then hands every captured
 * list, state, the scope and index to PlayerScreen.advanceToIndex together with that count. It
 * keeps no state of its own; every field is passed through unchanged.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetAction2 implements Function1<Integer, Unit> {
    public final I.Z_2 state;
    public final List items;
    public final LivePlayer owner;
    public final I.Z_2 trackState;
    public final I.d0_2 preparedState;
    public final I.d0_2 pendingState;
    public final List listeners;
    public final I.Z_2 errorState;
    public final CoroutineScope scope;
    public final I.Z_2 loadingState;
    public final I.Z_2 retryState;
    public final int index;

    /**
     * Parameter order differs from the order advanceToIndex expects.
     */
    public StateResetAction2(int index, I.Z_2 state, I.Z_2 trackState,
            I.Z_2 errorState, I.Z_2 loadingState, I.Z_2 retryState,
            I.d0_2 preparedState, I.d0_2 pendingState, LivePlayer controller,
            List items, List listeners, CoroutineScope coroutineScope) {
        this.state = state;
        this.items = items;
        this.owner = controller;
        this.trackState = trackState;
        this.preparedState = preparedState;
        this.pendingState = pendingState;
        this.listeners = listeners;
        this.errorState = errorState;
        this.scope = coroutineScope;
        this.loadingState = loadingState;
        this.retryState = retryState;
        this.index = index;
    }

    @Override
    public final Unit invoke(Integer retryCount) {
        int count = retryCount;
        // The panel state is reset first, so advanceToIndex always runs with state already at
        // NONE.
        state.setValue(PanelKind.NONE);
        PlayerScreen.advanceToIndex(items, owner, trackState, preparedState, pendingState,
                listeners, errorState, scope, loadingState, retryState, index, count);
        return Unit.INSTANCE;
    }
}
