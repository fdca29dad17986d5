/*
 * Pairs a game with an alert kind and the channel it relates to, with value equality over all
 * three fields.
 */
package app.playlist;

public final class GameAlert {
    public final Game game;
    public final AlertKind kind;
    public final Channel channel;
    public GameAlert(Game game, AlertKind kind, Channel channel) {
        this.game = game;
        this.kind = kind;
        this.channel = channel;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameAlert)) return false;
        GameAlert that = (GameAlert) other;
        if (!c4.k_2.a(game, that.game)) return false;
        // Enum constants are compared by identity.
        if (kind != that.kind) return false;
        if (!c4.k_2.a(channel, that.channel)) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = game.hashCode();
        result = 31 * result + kind.hashCode();
        // channel may be null and then adds 0; game and kind are hashed directly.
        result = 31 * result + (channel == null ? 0 : channel.hashCode());
        return result;
    }
    @Override public String toString() {
        return "GameAlert(game=" + game + ", kind=" + kind + ", channel=" + channel + ")";
    }
}
