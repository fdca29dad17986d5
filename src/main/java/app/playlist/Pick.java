/*
 * Pairs a timed game item with the channel chosen for it; the game must not be null, while the
 * channel may be.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class Pick {
    public final Game game;
    public final Channel channel;

    public Pick(Game game, Channel channel) {
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pick)) {
            return false;
        }
        Pick pick = (Pick) other;
        if (!Intrinsics.areEqual(this.game, pick.game)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, pick.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash multiplies the game's hash by 31 and adds the channel's hash, with a null
        // channel counting as 0; this matches equals, which compares both fields.
        int result = this.game.hashCode() * 31;
        Channel channel = this.channel;
        return result + (channel == null ? 0 : channel.hashCode());
    }

    @Override
    public String toString() {
        return "Pick(game=" + this.game + ", channel=" + this.channel + ")";
    }
}
