/*
 * Applies a fixed int by passing it to AppState.setTextSize each time the action is invoked.
 */
package app.screens;

import app.playlist.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueAction implements b4.Function0 {
    public final int value;

    public ValueAction(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        AppState appState = AppState.instance;
        AppState.setTextSize(this.value);
        return Unit.INSTANCE;
    }
}
