package app.guide;

import app.epg.GameScores;

import base.UnitValue;

import flow.StateStream;

import functions.Action0;

/** Clears the pending game alert when {@link #clear} is set. */
public final class ClearCacheAction implements Action0 {

    /** Whether invoking this action clears the pending alert. */
    public final boolean clear;

    public ClearCacheAction(boolean clear) {
        this.clear = clear;
    }

    @Override
    public Object invoke() {
        // When clear is false the action only returns Unit, so it can be passed without checking
        // clear first.
        if (clear) {
            StateStream games = GameScores.gamesState;
            GameScores.clearPendingAlert();
        }
        return UnitValue.INSTANCE;
    }
}
