/*
 * The live player screen: PlayerContent tunes the live player to the chosen channel of the list
 * (with the screen's seed backups) when the channel changes, shows the player's video view, and
 * ends the stream when the screen leaves the composition; VodPlayerContent does the same for a
 * movie or episode, from the position where it was left.
 * Beside it, the screen's helpers: stream checks on a channel, the elapsed-time label, the backup
 * list copies, and the zap keys that MainActivity traces when the player screen misses them.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.ResumeEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class PlayerScreen {
    /** Set while the player screen handles keys; MainActivity then notes the zap keys that it missed. */
    public static volatile boolean traceKeys;
    /** The event time of the last key that the player screen handled. */
    public static volatile long lastKeyTime;
    /** Replays a zap key that MainActivity saw the player screen miss; null while none is set. */
    public static volatile app.playlist.KeyReplayHandler replayHandler;

    /** The base of the player's action values (IdleAction, CancelAction, StopAction). */
    protected PlayerScreen() {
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
            // A new tune (play with reset) clears the backups, so the screen's seed backups go in after it.
            player.play(channel, true, -1L);
            player.backups = seedBackups == null || seedBackups.isEmpty() ? null : new ArrayList<>(seedBackups);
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
        // Leaving the screen ends the stream and gives its slot back; the player stays for the next tune.
        composer.U(-1418896217);
        Object leave = composer.L();
        if (leave == ComposerImpl.EMPTY) {
            leave = (kotlin.jvm.functions.Function1<Object, androidx.compose.runtime.DisposableEffectResult>)
                    scope -> player::releasePlayerSession;
            composer.e0(leave);
        }
        composer.q(false);
        I.d_2.c(player, leave, composer);
        // Back leaves the player screen (the root gives player screens no back handler of its own).
        back.BackHandlers.handle(false, onBack, composer, 0, 1);
        androidx.compose.ui.viewinterop.a_2.a((kotlin.jvm.functions.Function1) factory,
                androidx.compose.foundation.layout.g.c, null, null, null, composer, 48, 20);
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(player, channels, index, onBack, onPlay, onAction, seedBackups, changed);
        }
    }

    /**
     * The player screen of a movie or episode list: StartPlaybackJob plays the chosen entry from
     * where it was left; pollPosition keeps the position and duration and saves the watch history
     * every 10 s; PlayerDisposableEffect hands the player the step to the next entry at the end of
     * one (PlaybackAdvance; after the last, onBack) and, on leaving, saves where it was left and
     * stops (PlayerCleanup). Shows the title and how far it has played; Back leaves.
     */
    public static void VodPlayerContent(LivePlayer player, VodPlay play, kotlin.jvm.functions.Function0 onBack,
            ComposerImpl composer, int changed) {
        composer.W(-1307755626);
        androidx.media3.exoplayer.ExoPlayer exo = player.getPlayer();
        int first = Math.max(0, Math.min(play.index, play.entries.size() - 1));
        ResumeEntry start = play.entries.isEmpty() ? null : (ResumeEntry) play.entries.get(first);
        I.d0_2 index = (I.d0_2) U.Ui.remember(composer, -1307752877, () -> I.d_2.N(first));
        I.e0_2 seekTarget = (I.e0_2) U.Ui.remember(composer, -1307751402, () -> I.d_2.O(-1L));
        I.e0_2 shown = (I.e0_2) U.Ui.remember(composer, -1307750015, () -> I.d_2.O(start == null ? 0L : start.positionMs));
        I.e0_2 duration = (I.e0_2) U.Ui.remember(composer, -1307748550, () -> I.d_2.O(start == null ? 0L : start.durationMs));
        I.Z_2 overlay = (I.Z_2) U.Ui.remember(composer, -1307747113, () -> I.d_2.Q(OverlayMode.NONE));
        I.Z_2 paused = (I.Z_2) U.Ui.remember(composer, -1307745688, () -> I.d_2.Q(Boolean.FALSE));
        I.Z_2 error = (I.Z_2) U.Ui.remember(composer, -1307744251, () -> I.d_2.Q(null));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1307742830, () -> A.p_2.c(composer));
        q4.c_2 scope = ((I.w_2) U.Ui.remember(composer, -1307741397, () -> I.d_2.B(composer))).j;
        I.Z_2 controls = (I.Z_2) U.Ui.remember(composer, -1307739966, () -> I.d_2.Q(Boolean.FALSE));
        I.Z_2 pending = (I.Z_2) U.Ui.remember(composer, -1307739001, () -> I.d_2.Q(null));
        I.Z_2 progress = (I.Z_2) U.Ui.remember(composer, -1307738522, () -> I.d_2.Q(0f));
        I.Z_2 status = I.d_2.w(player.statusText, composer);
        if (start != null) {
            player.isVod = true;
            player.previewing = false;
            I.d_2.e(composer, new StartPlaybackJob(start, index, play, player, shown, duration, error, scope, overlay, paused, focus, null),
                    play);
            I.d_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> PositionPollerKt.pollPosition(exo,
                    (androidx.compose.runtime.MutableLongState) seekTarget, (androidx.compose.runtime.MutableLongState) shown,
                    (androidx.compose.runtime.MutableLongState) duration, play, (androidx.compose.runtime.MutableIntState) index,
                    (kotlin.coroutines.Continuation) cont), play);
            I.d_2.c(play, new PlayerDisposableEffect(overlay, paused, error, index, duration, shown, player, play, exo,
                    onBack, scope), composer);
        }
        composer.U(-1307738004);
        Object leave = composer.L();
        if (leave == ComposerImpl.EMPTY) {
            leave = (kotlin.jvm.functions.Function1<Object, androidx.compose.runtime.DisposableEffectResult>)
                    s -> () -> player.isVod = false;
            composer.e0(leave);
        }
        composer.q(false);
        I.d_2.c(player, leave, composer);
        back.BackHandlers.handle(false, onBack, composer, 0, 1);
        composer.U(-1307744432);
        Object factory = composer.L();
        if (factory == ComposerImpl.EMPTY) {
            factory = new VideoSurfaceFactory(player, true);
            composer.e0(factory);
        }
        composer.q(false);
        composer.U(-1307736540);
        Object keys = composer.L();
        if (composer.g(play) || keys == ComposerImpl.EMPTY) {
            keys = new KeyEventHandler(Boolean.TRUE.equals(app.license.LicenseManager.dvrEnabledFlow.getValue())
                    ? app.dvr.DvrRefreshMode.FULL : app.dvr.DvrRefreshMode.GET_DVR, start, player, play,
                    (androidx.compose.runtime.MutableState) overlay, exo, scope, (recomposer.SourceSelector) seekTarget,
                    (recomposer.SourceSelector) shown, (androidx.compose.runtime.MutableState) controls,
                    (androidx.compose.runtime.MutableState) pending, (androidx.compose.runtime.MutableState) paused,
                    (androidx.compose.runtime.MutableState) progress, (androidx.compose.runtime.MutableState) status,
                    (androidx.compose.runtime.MutableState) error, (recomposer.IntCallback) index, (recomposer.SourceSelector) duration);
            composer.e0(keys);
        }
        composer.q(false);
        U.o_2 video = androidx.compose.foundation.e.b(androidx.compose.ui.input.key.a_2.b(
                androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.g.c, focus), (kotlin.jvm.functions.Function1) keys), null, 2);
        androidx.compose.ui.viewinterop.a_2.a((kotlin.jvm.functions.Function1) factory, video, null, null, null, composer, 48, 20);
        int now = index.j();
        if (now >= 0 && now < play.entries.size()) {
            ResumeEntry entry = (ResumeEntry) play.entries.get(now);
            String title = entry.subtitle.isEmpty() ? entry.title : entry.title + " \u00b7 " + entry.subtitle;
            long total = duration.getLongValue();
            line(title + "  " + formatElapsed(shown.getLongValue()) + (total > 0L ? " / " + formatElapsed(total) : "")
                    + (Boolean.TRUE.equals(paused.getValue()) ? "  Paused" : player.isPlaying ? "" : "  " + status.getValue()), null, null,
                    composer);
            if (overlay.getValue() != OverlayMode.NONE) {
                line(entry.title + (entry.subtitle.isEmpty() ? "" : " \u00b7 " + entry.subtitle) + " \u00b7 Back closes", null, null, composer);
            }
        }
        restart(composer, c -> VodPlayerContent(player, play, onBack, c, I.d_2.f0(changed | 1)));
    }

    /**
     * Plays entry next of play from startAt (from where it was left when 0): index takes next, the
     * duration state the entry's last known duration. An index past the list plays nothing.
     */
    public static void playVodItem(VodPlay play, LivePlayer player, I.d0_2 index, I.e0_2 progress, I.e0_2 duration, I.Z_2 state,
            kotlinx.coroutines.CoroutineScope scope, I.Z_2 shown, I.Z_2 pending, int next, long startAt) {
        if (next < 0 || next >= play.entries.size()) return;
        ResumeEntry entry = (ResumeEntry) play.entries.get(next);
        index.k(next);
        duration.setLongValue(entry.durationMs);
        long from = startAt > 0L ? startAt : entry.positionMs;
        player.isVod = true;
        player.previewing = false;
        player.play(new Channel("", entry.title, entry.url, "", "", entry.poster, "", 0, 0), true, from > 0L ? from : -1L);
    }

    /**
     * Saves where the entry at index was left (the player's position, with its duration, or the
     * duration state's while the player knows none) to the watch history, for a play that keeps
     * one (track).
     */
    public static void recordHistory(VodPlay play, androidx.media3.exoplayer.ExoPlayer exo, I.d0_2 index, I.e0_2 duration) {
        int at = index.j();
        if (!play.track || exo == null || at < 0 || at >= play.entries.size()) return;
        long position = exo.getCurrentPosition();
        long known = exo.getDuration();
        long total = known > 0L ? known : duration.getLongValue();
        ResumeEntry entry = ResumeEntry.copy((ResumeEntry) play.entries.get(at), position, total, 0L, 0x100);
        app.playlist.WatchProgress.INSTANCE.record(entry, position);
    }

    /**
     * OK on the VOD player: pauses (saving where it was left) or plays on; the controls show and a
     * pending seek is dropped.
     */
    public static void togglePlayPause(androidx.media3.exoplayer.ExoPlayer exo, I.Z_2 pause, I.Z_2 controls, I.Z_2 pendingSeek,
            VodPlay play, I.d0_2 index, I.e0_2 duration, kotlinx.coroutines.CoroutineScope scope) {
        pendingSeek.setValue(null);
        controls.setValue(Boolean.TRUE);
        // playWhenReady rather than isPlaying: a player that buffers is still one that plays.
        if (exo.getPlayWhenReady()) {
            exo.pause();
            pause.setValue(Boolean.TRUE);
            recordHistory(play, exo, index, duration);
        } else {
            exo.play();
            pause.setValue(Boolean.FALSE);
        }
    }

    /** Up on the VOD player: the controls show, a pending seek is dropped. */
    public static void handleUpKey(kotlinx.coroutines.CoroutineScope scope, I.Z_2 controls, I.Z_2 pendingSeek, I.Z_2 pause) {
        pendingSeek.setValue(null);
        controls.setValue(Boolean.TRUE);
    }

    /**
     * Right or left on the VOD player: seeks by delta from the place shown (within the entry); the
     * place sought holds (seekTarget, shown) until the player plays there, and progress takes it as
     * a fraction.
     */
    public static void seekRelative(androidx.media3.exoplayer.ExoPlayer exo, kotlinx.coroutines.CoroutineScope scope, I.e0_2 seekTarget,
            I.e0_2 shown, I.Z_2 controls, I.Z_2 pendingSeek, I.Z_2 pause, I.Z_2 progress, long delta) {
        long from = seekTarget.getLongValue() >= 0L ? seekTarget.getLongValue() : exo.getCurrentPosition();
        long total = exo.getDuration();
        long target = Math.max(0L, total > 0L ? Math.min(total - 1000L, from + delta) : from + delta);
        exo.seekTo(target);
        seekTarget.setLongValue(target);
        shown.setLongValue(target);
        pendingSeek.setValue(target);
        progress.setValue(total > 0L ? (float) target / total : 0f);
        controls.setValue(Boolean.TRUE);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> {
                    // The place sought gives way to the player's own once the player has it.
                    if (Long.valueOf(target).equals(pendingSeek.getValue())) {
                        pendingSeek.setValue(null);
                        seekTarget.setLongValue(-1L);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** A channel of the player's channel list: its number and name, a star when it is a favourite, a mark when it plays; a click picks it. */
    public static void TimedChannelCard(Channel channel, int index, long nowMs, int progress, boolean selected,
            boolean favorite, U.o_2 modifier, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-1064287711);
        String label = (index + 1) + "  " + channel.name + (favorite ? "  \u2605" : "") + (selected ? "  \u25b6" : "");
        androidx.compose.material3.TextKt.a(label, androidx.compose.foundation.a_2.e(modifier, null, onClick, null), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                TimedChannelCard(channel, index, nowMs, progress, selected, favorite, modifier, onClick, (ComposerImpl) c,
                        I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * True when a recording is using the channel's playlist connection: running or opening recordings of
     * that playlist hold every stream it allows (PipHelper's RECORDING block; the player closes and
     * refuses the channel, and a backup is not preloaded, while it holds).
     */
    public static boolean hasUsableStream(Channel channel, boolean isVod) {
        if (channel == null) return false;
        int limit = app.playlist.AppState.streamLimit(channel.playlistId).max;
        return app.dvr.RecordingScheduler.countActiveInPlaylist(channel.playlistId) >= Math.max(limit, 1);
    }

    /** A live channel, as opposed to a movie or an episode of a panel's catalogue. */
    public static boolean isLive(Channel channel, boolean isVod) {
        if (isVod || channel == null || channel.url == null) return false;
        return !channel.url.contains("/movie/") && !channel.url.contains("/series/");
    }

    /** Backup streams, best first (by the quality tags in their names); equal ones keep their order. */
    public static List sortStreams(List streams) {
        ArrayList<Channel> sorted = new ArrayList<>((List<Channel>) streams);
        sorted.sort((x, y) -> Integer.compare(app.playlist.ChannelUtils.INSTANCE.qualityScore(y),
                app.playlist.ChannelUtils.INSTANCE.qualityScore(x)));
        return sorted;
    }

    /**
     * The next step of a failing stream's recovery: one restart of the same URL, then the other
     * live format (tryOtherFormat switches it and answers true), then the backups (searched for
     * once, then tried in turn, then searched by name), then plain retries while the two-minute
     * window lasts.
     */
    public static RecoveryAction decideRetryAction(long elapsedMs, boolean reconnected, boolean restarted,
            b4.a_2 tryOtherFormat, Integer backupCount, int backupIndex, boolean backupSearchDone) {
        if (!reconnected && !restarted) return RecoveryAction.SAME_URL;
        if (Boolean.TRUE.equals(tryOtherFormat.a())) return RecoveryAction.OTHER_FORMAT;
        if (backupCount == null) return backupSearchDone ? RecoveryAction.NO_BACKUPS_GIVE_UP : RecoveryAction.FIND_BACKUPS;
        if (backupIndex < backupCount) return RecoveryAction.NEXT_BACKUP;
        if (!backupSearchDone) return RecoveryAction.NAME_ALTS;
        if (elapsedMs < 120000L) return RecoveryAction.RETRY;
        return backupCount == 0 ? RecoveryAction.NO_BACKUPS_GIVE_UP : RecoveryAction.EXHAUSTED;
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

    /** The stream's figures: picture size, frame rate, codec and dropped frames. */
    public static void StreamStatsPanel(PlaybackStats stats, U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-1411290811);
        line(stats.width + "\u00d7" + stats.height + (stats.fps != null ? " \u00b7 " + Math.round(stats.fps) + " fps" : "")
                + (stats.codec != null ? " \u00b7 " + stats.codec : "") + " \u00b7 " + stats.dropped + " dropped", modifier, null, composer);
        restart(composer, c -> StreamStatsPanel(stats, modifier, c, I.d_2.f0(changed | 1)));
    }

    /** The banner over the picture: the channel's title and what is on. */
    public static void ChannelBanner(TitleDetailState state, U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-1935263127);
        line(state.detail == null || state.detail.isEmpty() ? state.title : state.title + " \u00b7 " + state.detail, modifier, null, composer);
        restart(composer, c -> ChannelBanner(state, modifier, c, I.d_2.f0(changed | 1)));
    }

    /** The timeshift line: live, paused, or how far behind live playback is. */
    public static void drawStatus(Timeshift state, U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-470104925);
        String text = state.error != null ? state.error : state.preparing ? "Preparing pause\u2026"
                : state.paused ? "Paused" : state.behindMs > 0L ? formatElapsed(state.behindMs) + " behind live" : "Live";
        line(text, modifier, null, composer);
        restart(composer, c -> drawStatus(state, modifier, c, I.d_2.f0(changed | 1)));
    }

    /** What shows instead of the picture when a stream cannot play, with retry, take-over and back actions. */
    public static void showConnectionError(ItemState state, U.o_2 modifier, b4.a_2 onRetry, b4.a_2 onPrimary, b4.a_2 onAlt,
            ComposerImpl composer, int changed) {
        composer.W(-1185566853);
        String message = state instanceof OtherTv ? "This playlist is playing on another TV."
                : state instanceof LimitReached ? "Connection limit reached on " + ((LimitReached) state).line
                : state instanceof PlayBlocked ? "Couldn't play this channel." : "A newer tune took over.";
        line(message, modifier, null, composer);
        line("Retry", null, onRetry::a, composer);
        line("Take over", null, onPrimary::a, composer);
        line("Back", null, onAlt::a, composer);
        restart(composer, c -> showConnectionError(state, modifier, onRetry, onPrimary, onAlt, c, I.d_2.f0(changed | 1)));
    }

    /** A track of the audio or subtitle panel: its label and detail, a mark when chosen; a click picks it. */
    public static void TrackRow(TrackOption option, U.o_2 modifier, b4.Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-1726342485);
        String label = option.detail == null || option.detail.isEmpty() ? option.label : option.label + " \u00b7 " + option.detail;
        line(option.selected ? label + "  \u2713" : label, modifier, onClick, composer);
        restart(composer, c -> TrackRow(option, modifier, onClick, c, I.d_2.f0(changed | 1)));
    }

    /** A line of text; a click runs onClick when there is one. */
    static void line(String text, U.o_2 modifier, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer) {
        U.o_2 m = modifier == null ? U.l_2.a : modifier;
        androidx.compose.material3.TextKt.a(text, onClick == null ? m : androidx.compose.foundation.a_2.e(m, null, onClick, null), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }

    /** Has the composer run again the composable that just emitted (its restart). */
    static void restart(ComposerImpl composer, java.util.function.Consumer<ComposerImpl> again) {
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                again.accept((ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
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

    /** The spinner over the picture while the stream buffers. */
    public static void BufferingIndicator(U.Modifier modifier, ComposerImpl composer, int changed) {
        composer.W(-1043386518);
        U.Ui.leaf(composer, "Progress", modifier, "Buffering\u2026");
        restart(composer, c -> BufferingIndicator(modifier, c, I.d_2.f0(changed | 1)));
    }
}
