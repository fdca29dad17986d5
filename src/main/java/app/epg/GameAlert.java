/*
 * Value tying a Game to an alert kind and an optional Channel. Equality and hashing cover all
 * three fields.
 */
package app.epg;

import runtime.Intrinsics;

public final class GameAlert {
    public final Channel channel;
    public final Game game;
    public final AlertKind kind;

    /**
     * Nothing is null-checked. However, hashCode dereferences game and kind, so only channel may
     * safely be null.
     */
    public GameAlert(Game game, AlertKind alertKind, Channel channel) {
        this.game = game;
        this.kind = alertKind;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameAlert)) {
            return false;
        }
        GameAlert gameAlert = (GameAlert) obj;
        if (!Intrinsics.areEqual(this.game, gameAlert.game) || this.kind != gameAlert.kind || !Intrinsics.areEqual(this.channel, gameAlert.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Game then kind are folded with multiplier 31, and a null channel adds 0.
        int hashCode = (this.kind.hashCode() + (this.game.hashCode() * 31)) * 31;
        Channel channel = this.channel;
        return hashCode + (channel == null ? 0 : channel.hashCode());
    }

    @Override
    public final String toString() {
        return "GameAlert(game=" + this.game + ", kind=" + this.kind + ", channel=" + this.channel + ")";
    }
}
