/*
 * Restart block of Scoreboard.gameCard: calls it again with the game and favourite flag it was given.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Game;

public final class GameCardRecompose implements b4.e {
    public final Game game;
    public final boolean isFav;
    public final int changed;

    public GameCardRecompose(Game game, boolean isFav, int changed, int variant) {
        this.game = game;
        this.isFav = isFav;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Scoreboard.gameCard(game, isFav, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
