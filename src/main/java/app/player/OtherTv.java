/*
 * Immutable ItemState value pairing a playlist id with a Channel; two instances are equal when
 * both fields are equal under Intrinsics.areEqual.
 */
package app.player;

import app.playlist.Channel;

import internal.Intrinsics;

public final class OtherTv extends ItemState {
    public final String playlistId;
    public final Channel channel;

    public OtherTv(Channel channel, String playlistId) {
        super();
        Intrinsics.e(playlistId, "playlistId");
        Intrinsics.e(channel, "channel");
        this.playlistId = playlistId;
        this.channel = channel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtherTv)) return false;
        OtherTv lhs = (OtherTv) o;
        if (!Intrinsics.areEqual(this.playlistId, lhs.playlistId)) return false;
        if (!Intrinsics.areEqual(this.channel, lhs.channel)) return false;
        return true;
    }

    /**
     * The hash of playlistId times 31 plus the hash of channel, so hashes 1 and 2 give 33. It
     * agrees with equals as long as Channel's own equals and hashCode agree.
     */
    @Override public int hashCode() {
        int result = playlistId.hashCode();
        result = result * 31 + channel.hashCode();
        return result;
    }

    @Override public String toString() {
        return "OtherTv(playlistId=" + playlistId + ", channel=" + channel + ")";
    }
}
