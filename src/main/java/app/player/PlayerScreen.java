/*
 * The live player screen: PlayerContent tunes the live player to the chosen channel of the list
 * (with the screen's seed backups) when the channel changes, and shows the player's video view.
 * Beside it, the screen's helpers: stream checks on a channel, the elapsed-time label, the backup
 * list copies, and the zap keys that MainActivity traces when the player screen misses them.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlayerScreen {
    /** Set while the player screen handles keys; MainActivity then notes the zap keys that it missed. */
    public static volatile boolean traceKeys;
    /** The event time of the last key that the player screen handled. */
    public static volatile long lastKeyTime;
    /** Replays a zap key that MainActivity saw the player screen miss; null while none is set. */
    public static volatile app.playlist.KeyReplayHandler replayHandler;

    private PlayerScreen() {
    }

    /** The player screen of a channel list: onBack leaves it, onPlay and onAction stay with the caller's overlay. */
    public static void PlayerContent(LivePlayer player, List channels, int index,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onPlay,
            kotlin.jvm.functions.Function2 onAction, List seedBackups, ComposerImpl composer, int changed) {
        composer.W(-1418907519);
        Channel channel = index >= 0 && index < channels.size() ? (Channel) channels.get(index) : null;
        composer.U(-1418905101);
        Object tuned = composer.L();
        // Tunes once per channel: a recomposition with the same channel leaves the stream alone.
        if (channel != null && tuned != channel) {
            player.backups = seedBackups == null || seedBackups.isEmpty() ? null : new ArrayList<>(seedBackups);
            player.play(channel, true, -1L);
            composer.e0(channel);
        }
        composer.q(false);
        composer.U(-1418899022);
        Object factory = composer.L();
        if (factory == ComposerImpl.EMPTY) {
            factory = new VideoSurfaceFactory(player, true);
            composer.e0(factory);
        }
        composer.q(false);
        androidx.compose.ui.viewinterop.a_2.a((kotlin.jvm.functions.Function1) factory,
                androidx.compose.foundation.layout.g.c, null, null, null, composer, 48, 20);
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(player, channels, index, onBack, onPlay, onAction, seedBackups, changed);
        }
    }

    /** True when the channel has a stream URL that the player can open. */
    public static boolean hasUsableStream(Channel channel, boolean isVod) {
        String url = channel == null ? null : channel.url;
        if (url == null || url.trim().isEmpty()) return false;
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("rtmp://")
                || lower.startsWith("rtsp://") || lower.startsWith("udp://") || lower.startsWith("file:")
                || (isVod && lower.startsWith("content:"));
    }

    /** A live channel, as opposed to a movie or an episode of a panel's catalogue. */
    public static boolean isLive(Channel channel, boolean isVod) {
        if (isVod || channel == null || channel.url == null) return false;
        return !channel.url.contains("/movie/") && !channel.url.contains("/series/");
    }

    /** 65000 gives "1:05", 3725000 gives "1:02:05". */
    public static String formatElapsed(long ms) {
        long s = Math.max(0L, ms / 1000L);
        long h = s / 3600L, m = (s / 60L) % 60L, sec = s % 60L;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.ROOT, "%d:%02d", m, sec);
    }

    public static List copyOf(ArrayList list) {
        return new ArrayList<>(list);
    }

    public static List toMutable(List list) {
        return new ArrayList<>(list);
    }

    /** The zap direction of a key: D-pad or channel up and down. */
    public static Direction directionFor(int keyCode) {
        switch (keyCode) {
            case 19:
            case 166:
                return Direction.UP;
            case 20:
            case 167:
                return Direction.DOWN;
            default:
                return null;
        }
    }

    public static String describeMiss(Direction direction, String note) {
        return "key " + direction.label + ": " + note;
    }
}
