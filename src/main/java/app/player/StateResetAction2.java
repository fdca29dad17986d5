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
     * Parameter order differs from the order advanceToIndex expects: mutableState2 becomes
     * trackState, intState becomes preparedState, intState2 becomes pendingState and i becomes
     * index.
     */
    public StateResetAction2(int i, I.Z_2 mutableState, I.Z_2 mutableState2,
            I.Z_2 mutableState3, I.Z_2 mutableState4, I.Z_2 mutableState5,
            I.d0_2 intState, I.d0_2 intState2, LivePlayer controller,
            List list, List list2, CoroutineScope coroutineScope) {
        this.state = mutableState;
        this.items = list;
        this.owner = controller;
        this.trackState = mutableState2;
        this.preparedState = intState;
        this.pendingState = intState2;
        this.listeners = list2;
        this.errorState = mutableState3;
        this.scope = coroutineScope;
        this.loadingState = mutableState4;
        this.retryState = mutableState5;
        this.index = i;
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
