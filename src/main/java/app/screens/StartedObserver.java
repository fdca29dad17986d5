/*
 * Keeps $token in step with the lifecycle. On every event it stores whether the holder's state is
 * at least STARTED. On ON_RESUME, and only while $events holds a non-null UpgradeResult, it adds
 * one to the $onSelect counter.
 */
package app.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import recomposer.MutableState;
import recomposer.IntCallback;

import app.license.UpgradeResult;

public final class StartedObserver implements LifecycleEventObserver {
    public final Lifecycle $appData;
    public final MutableState $events;
    public final IntCallback $onSelect;
    public final MutableState $token;

    public StartedObserver(Lifecycle holder, MutableState mutableState, MutableState mutableState2, IntCallback intCallback) {
        this.$appData = holder;
        this.$token = mutableState;
        this.$events = mutableState2;
        this.$onSelect = intCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Lifecycle states compare in enum order, so STARTED and RESUMED give true and CREATED or
        // earlier give false.
        this.$token.setValue(Boolean.valueOf(this.$appData.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0));
        if (event == Lifecycle.Event.ON_RESUME && ((UpgradeResult) this.$events.getValue()) != null) {
            IntCallback counter = this.$onSelect;
            counter.set(counter.get() + 1);
        }
    }
}
