/*
 * Holds the playlist state step and the user-facing playback texts. nextState moves a GroupTarget
 * to Playing for the same playlist, Playing to Idle, and Idle to null; any other entry throws.
 * playbackErrorMessage checks in a fixed order: a status in httpErrorCodes first, then
 * reconnecting, then 404, then a generic message. Both message methods use 'this playlist' when
 * the name is null or fails the blank check.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class ErrorMessages2 {
    public static final Set httpErrorCodes = O3.I_2.a0(new Integer[]{401, 403, 429, 456, 458, 509, 512, 551, 884});
    public static final Set secondaryCodes = O3.I_2.a0(new Integer[]{19, 20, 21, 22});

    public static CatalogEntry nextState(CatalogEntry s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s instanceof GroupTarget) {
            return new Playing(((GroupTarget) s).playlistId);
        }
        if (s instanceof Playing) {
            return Idle.IDLE;
        }
        if (s.equals(Idle.IDLE)) {
            return null;
        }
        throw new G3.f_2(0);
    }

    public static String playbackErrorMessage(Integer status, String playlistName, boolean reconnecting) {
        String name;
        if (playlistName != null) {
            if (!k4.k_2.N0(playlistName)) {
                name = playlistName;
            } else {
                name = null;
            }
            if (name == null) {
                name = "this playlist";
            }
        } else {
            name = "this playlist";
        }
        // A listed status wins over reconnecting, so 429 with reconnecting true still gives the
        // connection-limit text; the raw playlistName is passed on, and connectionLimitMessage
        // applies its own fallback.
        if (status != null && httpErrorCodes.contains(status)) {
            return connectionLimitMessage(playlistName);
        }
        if (reconnecting) {
            return "Reconnecting…";
        }
        // Only 404 names the playlist, e.g. 'This channel is offline on this playlist' when the
        // name is missing.
        if (status != null && status.intValue() == 404) {
            return "This channel is offline on ".concat(name);
        }
        return "Can't play this channel";
    }

    public static String channelTitle(String playlistName, String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // With a usable playlist name the result is e.g. 'Home · News 1'; otherwise it is just the
        // channel name.
        return (playlistName == null || k4.k_2.N0(playlistName)) ? channelName : playlistName + " · " + channelName;
    }

    public static String connectionLimitMessage(String playlistName) {
        if (playlistName != null) {
            if (k4.k_2.N0(playlistName)) {
                playlistName = null;
            }
            if (playlistName == null) {
                playlistName = "this playlist";
            }
        } else {
            playlistName = "this playlist";
        }
        // The name appears twice, e.g. 'this playlist refused another stream (connection limit).
        // Stop a tile on this playlist or pick another playlist.'
        return playlistName + " refused another stream (connection limit). Stop a tile on " + playlistName + " or pick another playlist.";
    }

    /** The title of a multi-view tile's options: its channel, then the playlist it plays from when known; null without a name. */
    public static String lookupLabel(String playlistName, String channelName) {
        if (channelName == null || k4.k_2.N0(channelName)) {
            return null;
        }
        return playlistName == null || k4.k_2.N0(playlistName) ? channelName : channelName + " \u00b7 " + playlistName;
    }
}
