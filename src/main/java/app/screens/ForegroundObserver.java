/*
 * Mirrors the lifecycle into AppState.inForeground: true on ON_START, false on ON_STOP, and every
 * other event leaves the flag unchanged.
 */
package app.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.playlist.AppState;

public final class ForegroundObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            AppState.inForeground = true;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            AppState.inForeground = false;
        }
    }
}
