/*
 * Runs one of seven player checks against the controller, chosen by the fixed mode: a live stats
 * probe, a start deadline that fails over, reconnects or shows an error, a 4-second zap hold
 * before play, a 1-second stall check, a 1-second stats refresh, a 500 ms countdown tick, and a
 * VOD stats probe. Most branches repeat by posting this same instance back to controller.handler,
 * so a loop ends only when its guard turns false or the branch returns without reposting. Every
 * engine read sits in its own try block, and a result that is an N3.j_2 is replaced by false or
 * null. All state lives on the LivePlayer.
 */
package app.player;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import app.crash.CrashReporter;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Playlist;
import app.playlist.PlaylistType;
import java.util.Iterator;
import java.util.List;

/** The periodic and one-shot monitors that watch playback; {@code mode} picks which one runs. */
public final class PlaybackWatchdog implements Runnable {
    /**
     * Selects the branch of run: 0 live stats probe, 1 start deadline, 2 zap hold, 3 stall watch,
     * 4 stats refresh, 5 countdown tick, and any other value the VOD stats probe. It is fixed at
     * construction, so each repost repeats the same check.
     */
    public final int mode;
    /**
     * The player whose fields every branch reads and writes; the watchdog keeps no playback state
     * of its own.
     */
    public final LivePlayer controller;

    public PlaybackWatchdog(LivePlayer controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Only case 0 assigns audioHolder and fallback, and each call to run starts them at null,
        // so in case 4 and the default branch fallback is still null when read.
        PlayerHolder audioHolder = null;
        Object fallback = null;
        // Starts true and only the track scan in case 0 clears it, so in the default branch it is
        // always true there and videoOutputResult reduces to engine.P != null.
        boolean matched = true;
        switch (mode) {
            case 0:
                {
                    LivePlayer controller = this.controller;
                    // Probes only a live, non-video session; in every case this branch returns
                    // without reposting, so the probe runs once per post.
                    if (!controller.isVod && !controller.video) {
                        Object readyResult;
                        try {
                            // A throw is turned into a value by b_2.I instead of propagating; an
                            // N3.j_2 result then counts as false below, so a failing engine skips
                            // the probe.
                            readyResult = ((media.pipeline.B_2) controller.getPlayer()).M() == 3;
                        } catch (Throwable error) {
                            readyResult = android.support.v4.media.session.b_2.I(error);
                        }
                        Boolean notReady = Boolean.FALSE;
                        if ((Boolean) (readyResult instanceof N3.j_2 ? notReady : readyResult)) {
                            Object videoOutputResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                // n0 is called before each engine field read, and each read has
                                // its own try, so a failure in one read leaves the others intact.
                                engine.n0();
                                videoOutputResult = engine.P != null;
                            } catch (Throwable error) {
                                videoOutputResult = android.support.v4.media.session.b_2.I(error);
                            }
                            Boolean noVideoOutput = Boolean.FALSE;
                            boolean hasVideoOutput = (Boolean) (videoOutputResult instanceof N3.j_2 ? noVideoOutput : videoOutputResult);
                            Object surfaceResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                engine.n0();
                                surfaceResult = engine.Q != null;
                            } catch (Throwable error) {
                                surfaceResult = android.support.v4.media.session.b_2.I(error);
                            }
                            Boolean noSurface = Boolean.FALSE;
                            boolean hasSurface = (Boolean) (surfaceResult instanceof N3.j_2 ? noSurface : surfaceResult);
                            Object videoFormatResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                engine.n0();
                                videoFormatResult = engine.Z;
                            } catch (Throwable error) {
                                videoFormatResult = android.support.v4.media.session.b_2.I(error);
                            }
                            x1.g videoFormat = (x1.g) (videoFormatResult instanceof N3.j_2 ? null : videoFormatResult);
                            Object audioFormatResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                engine.n0();
                                audioFormatResult = engine.a0;
                            } catch (Throwable error) {
                                audioFormatResult = android.support.v4.media.session.b_2.I(error);
                            }
                            x1.g audioFormat = (x1.g) (audioFormatResult instanceof N3.j_2 ? null : audioFormatResult);
                            Object groupsResult;
                            try {
                                u3.G_2 groups = ((media.pipeline.B_2) controller.getPlayer()).I().a;
                                c4.k_2.d(groups, "getGroups(...)");
                                // matched stays true only if some group has type 2
                                found: {
                                    missing: {
                                        // An empty group list skips the scan and falls through to
                                        // matched = false; a list with no group whose b.c is 2
                                        // reaches the same line through break missing.
                                        if (!groups.isEmpty()) {
                                            Iterator iterator = groups.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break missing;
                                                }
                                            } while (((p1.V_2) iterator.next()).b.c != 2);
                                            break found;
                                        }
                                    }
                                    matched = false;
                                }
                                groupsResult = matched;
                            } catch (Throwable error) {
                                groupsResult = android.support.v4.media.session.b_2.I(error);
                            }
                            Boolean noVideoTrack = Boolean.FALSE;
                            boolean hasVideoTrack = (Boolean) (groupsResult instanceof N3.j_2 ? noVideoTrack : groupsResult);
                            // A null format yields no holder, so either slot of the array handed
                            // to Q can be null.
                            PlayerHolder videoHolder = videoFormat != null ? new PlayerHolder(videoFormat) : null;
                            if (audioFormat != null) {
                                audioHolder = new PlayerHolder(audioFormat);
                                fallback = audioHolder;
                            }
                            List list = O3.p_2.Q(new PlayerHolder[]{videoHolder, audioHolder});
                            // The callback gets every flag and both formats so it can act on them
                            // once streamStats answers; this branch neither waits nor reposts.
                            LiveStatsCallback callback = new LiveStatsCallback(this.controller, this, hasVideoOutput, hasSurface, hasVideoTrack, videoFormat, audioFormat);
                            controller.streamStats.requestFrameCounts(list, callback);
                        }
                    }
                    return;
                }
            case 1:
                {
                    LivePlayer controller = this.controller;
                    // A closed player ends the deadline loop with nothing reposted.
                    if (!controller.released.get()) {
                        // While a source switch is pending or the retry timer reports a due time
                        // of zero or more, the deadline is pushed back 300 ms instead of judged.
                        if (!controller.openPending && controller.reconnectDueAt < 0L) {
                            LivePlayer player = this.controller;
                            if (player.canFailOver()) {
                                long now = SystemClock.elapsedRealtime();
                                // Grace window: within 60 s of openedAt, failover is held off
                                // while still on the first source or starting, or while progress
                                // arrived under 13 s ago. Example: lastProgressAt 8 s ago gives
                                // 8000 < 13000, so it rechecks in 500 ms; a lastProgressAt of 0
                                // gets no grace.
                                if (now - player.firstTuneAt < 60000L) {
                                    if (player.backupIndex == 0 || player.isStarting()) {
                                        this.controller.handler.postDelayed(this, 500L);
                                        return;
                                    }
                                    long lastProgressAt = player.lastProgressAt;
                                    if (lastProgressAt > 0L && now - lastProgressAt < 13000L) {
                                        this.controller.handler.postDelayed(this, 500L);
                                        return;
                                    }
                                }
                            }
                            // When failover is possible the watchdog hands off to failOver(true)
                            // and stops; everything below runs only when it is not.
                            if (this.controller.canFailOver()) {
                                this.controller.failOver(true);
                            } else {
                                LivePlayer current = this.controller;
                                boolean starting = current.isStarting();
                                PlaylistType xtream = PlaylistType.XTREAM;
                                // An XTREAM channel that is still starting gets up to 60 s from
                                // startedAt before an error is shown, rechecked every 500 ms.
                                if (starting) {
                                    Channel playing = current.currentChannel;
                                    if (playing != null) {
                                        Playlist playlist = AppState.findPlaylist(playing);
                                        if ((playlist != null ? playlist.type : null) == xtream
                                                && SystemClock.elapsedRealtime() - current.firstTuneAt < 60000L) {
                                            this.controller.handler.postDelayed(this, 500L);
                                            return;
                                        }
                                    }
                                }
                                LivePlayer target = this.controller;
                                // A quiet reconnect is tried only for a live, non-video session
                                // with no reconnect suppression, no countdown running and a
                                // non-null channel.
                                if (!target.isVod && !target.video && !target.manualHold && target.countdown == null) {
                                    Channel channel = target.channel;
                                    if (channel != null) {
                                        int hasMedia;
                                        // hasMedia is 1 only when stallCheckSetting.a() is true,
                                        // H().o() is above zero and M() is not 1; a throw counts
                                        // as 0.
                                        if (target.playerLazy.isInitialized()) {
                                            Object mediaResult;
                                            try {
                                                mediaResult = ((media.pipeline.B_2) target.getPlayer()).H().o() > 0 && ((media.pipeline.B_2) target.getPlayer()).M() != 1;
                                            } catch (Throwable error) {
                                                mediaResult = android.support.v4.media.session.b_2.I(error);
                                            }
                                            Boolean noMedia = Boolean.FALSE;
                                            if ((Boolean) (mediaResult instanceof N3.j_2 ? noMedia : mediaResult)) {
                                                hasMedia = 1;
                                            } else {
                                                hasMedia = 0;
                                            }
                                        } else {
                                            hasMedia = 0;
                                        }
                                        boolean live = PlayerScreen.isLive(channel, target.isVod);
                                        boolean firstFrameSeen = target.firstFrameSeen;
                                        boolean progressSeen = target.progressSeen;
                                        // Taking the larger counter allows one quiet reconnect at
                                        // most: once either quietReconnects or reconnects reaches
                                        // 1, max < 1 fails and the error path runs.
                                        int max = Math.max(target.quietReconnects, target.reconnectAttempts);
                                        if (live && firstFrameSeen && !progressSeen && hasMedia != 0 && max < 1) {
                                            target.quietReconnects++;
                                            target.lastQuietReconnectAt = SystemClock.elapsedRealtime();
                                            CrashReporter.instance.addBreadcrumb("player", "live picture frozen after its first frame");
                                            Log.i("TYTV",
                                                    "picture frozen after its first frame: one quiet reconnect before any card");
                                            // Returns right after reconnect, so no error message
                                            // or PlayBlocked state is set for this attempt.
                                            target.reconnect(channel);
                                            return;
                                        }
                                    }
                                }
                                Channel playing = this.controller.currentChannel;
                                if (playing != null) {
                                    Playlist playlist = AppState.findPlaylist(playing);
                                    // For an XTREAM playlist the session is reset before playback
                                    // stops.
                                    if ((playlist != null ? playlist.type : null) == xtream) {
                                        this.controller.releaseLiveSlot("session reset");
                                    }
                                }
                                LivePlayer stopping = this.controller;
                                // The progress check is cancelled first so it is no longer pending
                                // once playback stops.
                                stopping.handler.removeCallbacks(stopping.stallRecheck);
                                this.controller.stopPlayback();
                                List backups = this.controller.backups;
                                // A null backups list counts as zero and selects the shorter
                                // message.
                                int backupCount = backups != null ? backups.size() : 0;
                                o4.P_2 errorMessage = this.controller.playbackError;
                                String message = backupCount > 0
                                        ? "Couldn't play this channel or its backups. Press OK to retry or \u25b2\u25bc for another channel."
                                        : "Couldn't play this channel. Press OK to retry or \u25b2\u25bc for another channel.";
                                errorMessage.k(null, message);
                                o4.P_2 state = this.controller.playbackState;
                                PlayBlocked blocked = PlayBlocked.INSTANCE;
                                // Publishing PlayBlocked also stops the default VOD probe, which
                                // checks iState for it.
                                state.k(null, blocked);
                                this.controller.onPlaybackFailed();
                                LivePlayer failed = this.controller;
                                failed.loadingFlag.setValue(false);
                                failed.logState("FAILED_WITH_MESSAGE");
                            }
                        } else {
                            LivePlayer waiting = this.controller;
                            // Removing before posting keeps at most one pending deadlineCheck from
                            // this path.
                            waiting.handler.removeCallbacks(this);
                            LivePlayer rescheduled = this.controller;
                            rescheduled.handler.postDelayed(this, 300L);
                        }
                    }
                    return;
                }
            case 2:
                {
                    LivePlayer controller = this.controller;
                    Channel channel = controller.channel;
                    if (channel != null) {
                        // Without zapDelay the channel plays at once.
                        if (controller.zapDelay) {
                            long now = SystemClock.elapsedRealtime();
                            long zapStartedAt = controller.zapStartedAt;
                            Handler handler = controller.handler;
                            // A zapStartedAt of 0 marks a hold not yet started; while
                            // ZapRules.applies(1, zapKey) is true and now is before zapHoldUntil,
                            // the start is deferred by polling every 100 ms.
                            if (zapStartedAt == 0L) {
                                if (controller.zapKey != null && now < controller.zapHoldUntil) {
                                    handler.postDelayed(this, 100L);
                                    return;
                                }
                                controller.zapStartedAt = now;
                                Long startedAt = now;
                                // The start time is also recorded per zapKey in zapStartTimes.
                                controller.zapStartTimes.put(controller.zapKey, startedAt);
                            }
                            // Example: zapStartedAt 10000 and now 11500 give remaining 2500, so
                            // zapReadyAt becomes 14000 and the check reruns in 2500 ms; at 14000
                            // remaining is 0 and play proceeds.
                            long remaining = controller.zapStartedAt + 4000L - now;
                            if (remaining > 0L) {
                                controller.zapReadyAt = now + remaining;
                                handler.postDelayed(this, remaining);
                                return;
                            }
                            // Cleared so any later run of this mode plays without waiting;
                            // zapStartedAt is left as set.
                            controller.zapDelay = false;
                        }
                        controller.play(channel, true, -1L);
                    }
                    return;
                }
            case 3:
                {
                    LivePlayer controller = this.controller;
                    Object result;
                    try {
                        // Any Throwable from checkStall is caught, so the repost below always runs
                        // and the watch keeps its 1-second cadence.
                        controller.checkStall();
                        result = N3.p_2.a;
                    } catch (Throwable error) {
                        result = android.support.v4.media.session.b_2.I(error);
                    }
                    Throwable failure = N3.k_2.a(result);
                    // A non-null failure is logged under the TYTV tag and sent to ErrorReports.
                    if (failure != null) {
                        Log.w("TYTV", "caught in ".concat("stall watch"), failure);
                        A.p_2.r(failure, "stall watch: ", CrashReporter.instance, "caught");
                    }
                    controller.handler.postDelayed(this, 1000L);
                    return;
                }
            case 4:
                {
                    LivePlayer controller = this.controller;
                    // The refresh continues only while playback is visible and not released;
                    // otherwise the loop ends with no repost.
                    if (controller.playbackVisible && !controller.released.get()) {
                        Object statsResult;
                        try {
                            statsResult = LivePlayer.playbackStats(controller);
                        } catch (Throwable error) {
                            statsResult = android.support.v4.media.session.b_2.I(error);
                        }
                        // A result that is an N3.j_2 is replaced by fallback before it is
                        // published to playerStats.
                        Object statsToShow = !(statsResult instanceof N3.j_2) ? statsResult : fallback;
                        controller.playerStats.j(statsToShow);
                        controller.handler.postDelayed(this, 1000L);
                    }
                    return;
                }
            case 5:
                {
                    LivePlayer controller = this.controller;
                    controller.tickCountdown();
                    // tickCountdown runs before the check so the check sees its effect; the 500 ms
                    // loop stops once countdown is null.
                    if (controller.countdown != null) {
                        controller.handler.postDelayed(this, 500L);
                    }
                    return;
                }
            default:
                {
                    LivePlayer controller = this.controller;
                    // VOD counterpart of case 0: it runs once per post and never after the
                    // deadline branch has published PlayBlocked.
                    if (controller.isVod && !controller.video && !(controller.playbackState.getValue() instanceof PlayBlocked)) {
                        Object readyResult;
                        try {
                            readyResult = ((media.pipeline.B_2) controller.getPlayer()).M() == 3;
                        } catch (Throwable error) {
                            readyResult = android.support.v4.media.session.b_2.I(error);
                        }
                        Boolean notReady = Boolean.FALSE;
                        if ((Boolean) (readyResult instanceof N3.j_2 ? notReady : readyResult)) {
                            Object videoFormatResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                engine.n0();
                                videoFormatResult = engine.Z;
                            } catch (Throwable error) {
                                videoFormatResult = android.support.v4.media.session.b_2.I(error);
                            }
                            x1.g videoFormat = (x1.g) (videoFormatResult instanceof N3.j_2 ? null : videoFormatResult);
                            Object videoOutputResult;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) controller.getPlayer();
                                engine.n0();
                                videoOutputResult = engine.P == null ? false : matched;
                            } catch (Throwable error) {
                                videoOutputResult = android.support.v4.media.session.b_2.I(error);
                            }
                            Boolean noVideoOutput = Boolean.FALSE;
                            boolean hasVideoOutput = (Boolean) (videoOutputResult instanceof N3.j_2 ? noVideoOutput : videoOutputResult);
                            // Only the video format is probed here; when there is none, fallback
                            // is passed instead.
                            List list = R2.D_2.C(videoFormat != null ? new PlayerHolder(videoFormat) : fallback);
                            // The runner receives the player, this watchdog, the output flag and
                            // the format, for use when streamStats answers.
                            MainThreadRunner runner = new MainThreadRunner(controller, this, hasVideoOutput, videoFormat);
                            controller.streamStats.requestFrameCounts(list, runner);
                        }
                    }
                    return;
                }
        }
    }
}
