/*
 * Click on a game card: opens the game's channel through the screen's callback.
 */
package app.screens;

import app.playlist.Channel;

public final class GameAction implements b4.a_2 {
    public final Channel channel;
    public final b4.e onOpen;
    public final Object game;
    public final int kind;

    public GameAction(Channel channel, b4.e onOpen, Object game, int kind) {
        this.channel = channel;
        this.onOpen = onOpen;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onOpen.invoke(channel, game);
        return N3.p_2.a;
    }
}
