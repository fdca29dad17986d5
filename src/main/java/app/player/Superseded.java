/*
 * ItemState value that carries only a playlist id. Two instances are equal exactly when their ids
 * are equal, and toString is built by ComposeUtils.appendTail from the prefix, the id and a
 * closing parenthesis.
 */
package app.player;

import app.screens.ComposeUtils;

import internal.Intrinsics;

public final class Superseded extends ItemState {
    public final String playlistId;
    public Superseded(String playlistId) {
        super();
        Intrinsics.e(playlistId, "playlistId");
        this.playlistId = playlistId;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Superseded)) return false;
        Superseded lhs = (Superseded) o;
        if (!Intrinsics.areEqual(this.playlistId, lhs.playlistId)) return false;
        return true;
    }
    /**
     * The hash equals the hash of the id, so it agrees with equals.
     */
    @Override public int hashCode() { return playlistId.hashCode(); }
    @Override public String toString() {
        return ComposeUtils.appendTail(new StringBuilder("Superseded(playlistId="), playlistId, ")");
    }
}
