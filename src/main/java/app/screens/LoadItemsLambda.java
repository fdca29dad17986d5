/*
 * Suspend body that builds the item list from current state values. It takes at most the first 400
 * entries of `itemsState` and passes them to `ItemSelector.select`, together with a
 * `ViewLambda(28)` and the current Profile's options. A throwable from that step is caught and
 * passed to `b_2.I`. Whatever results is returned, except that a Failure is replaced by EmptyList.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import app.playlist.ItemSelector;
import app.playlist.Profile;

import collections.CollectionUtils2;
import collections.EmptyList;
import continuations.Continuation;
import core.Failure;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import recomposer.MutableState;
import recomposer.ReadOnlyState;
import suspending.SuspendLambda;

import java.util.List;

public final class LoadItemsLambda extends SuspendLambda implements Function2 {
    /**
     * Set by `create` from the CoroutineScope argument; `invokeSuspend` casts it back but does
     * nothing else with it.
     */
    public Object scope;
    public final MutableState itemsState;
    public final MutableState profileState;

    public LoadItemsLambda(MutableState itemsState, MutableState profileState, Continuation continuation) {
        super(2, continuation);
        this.itemsState = itemsState;
        this.profileState = profileState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance sharing the same two states, so the states are read at
        // the moment the body runs, not when the lambda is built.
        LoadItemsLambda loadItemsLambda = new LoadItemsLambda(this.itemsState, this.profileState, continuation);
        loadItemsLambda.scope = obj;
        return loadItemsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.h0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ReadOnlyState itemsState = this.itemsState;
        ReadOnlyState profileState = this.profileState;
        Object result;
        try {
            float baseSize = LayoutValues.baseSize;
            // `take` caps the input before selection: a 1000-item list contributes only items 0 to
            // 399.
            result = ItemSelector.select(CollectionUtils2.take((List) itemsState.getValue(), 400), new ViewLambda(28), ((Profile) profileState.getValue()).options);
        } catch (Throwable th) {
            result = b_2.I(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return result instanceof Failure ? emptyList : result;
    }
}
