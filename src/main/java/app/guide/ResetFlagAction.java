package app.guide;

import app.epg.GameScores;

import flags.AppFlags;

import flow.StateStream;

import state.Cleanup;

/**
 * Cleanup callback. Mode {@code 1} raises the app flag; every other mode clears the games
 * refresh flag.
 */
public final class ResetFlagAction implements Cleanup {

    /** Selects the variant this callback runs. */
    public final int mode;

    /**
     * Any int is accepted; unknown or negative modes fall through to the default branch.
     */
    public ResetFlagAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 0 and the default branch act the same; only mode 1 touches AppFlags.
        switch (mode) {
            case 0 -> {
                StateStream games = GameScores.gamesState;
                GameScores.refreshing = false;
            }
            case 1 -> {
                AppFlags.pending = true;
            }
            default -> {
                StateStream games = GameScores.gamesState;
                GameScores.refreshing = false;
            }
        }
    }
}
