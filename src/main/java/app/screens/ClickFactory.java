/*
 * DisposableEffect body of the scoreboard (variant 4): while the scoreboard is up, a game alert
 * would cover it, so the pending alert is taken down when it opens; nothing is left to undo when
 * it closes.
 */
package app.screens;

import app.playlist.GameRepository;

public final class ClickFactory implements b4.c_2 {
    public final int variant;

    public ClickFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b(Object scope) {
        GameRepository.alertGameState.setValue(null);
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
        };
    }
}
