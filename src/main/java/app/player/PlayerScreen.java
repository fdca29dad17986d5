/*
 * The live player screen: PlayerContent tunes the live player to the channel at its cursor (with
 * the screen's seed backups), shows the video view with the overlay, the error card and the track
 * panels, takes the remote's keys and ends the stream when the screen leaves the composition, with
 * the zap, digit and last-channel steps that its key handler calls; VodPlayerContent does the same for a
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

import android.util.Log;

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

    /**
     * The player screen of a channel list: the picture, RemoteKeyHandler on the remote's keys (zap,
     * panels, pause, digits), the overlay (drawOverlay: channel, programme, timeshift line and the
     * control row) while it shows, the error card (showConnectionError) when the stream cannot play,
     * and the audio/subtitle panel. Its effects: the panel asked for by player_panel (TrackTypeUpdater),
     * the sleep timer's end (SleepTimerReset), the bench route's run (runBenchmark) and the overlay's
     * auto-hide (clearFlagAfterDelay). onBack leaves it.
     */
    public static void PlayerContent(LivePlayer player, List channels, int index,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onPlay,
            kotlin.jvm.functions.Function2 onAction, List seedBackups, ComposerImpl composer, int changed) {
        composer.W(-1418907519);
        android.content.Context context = (android.content.Context) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        l4.z_2 scope = (l4.z_2) ((I.w_2) U.Ui.remember(composer, -1418906001, () -> I.d_2.B(composer))).j;
        I.d0_2 zapCursor = (I.d0_2) U.Ui.remember(composer, -1418906002,
                () -> I.d_2.N(Math.max(0, Math.min(index, channels.size() - 1))));
        I.Z_2 previousIndex = state(composer, -1418906003, index);
        I.Z_2 selectedChannel = state(composer, -1418906004, null);
        I.Z_2 overlayShown = state(composer, -1418906005, Boolean.TRUE);
        I.Z_2 infoVisible = state(composer, -1418906006, Boolean.TRUE);
        I.Z_2 panel = state(composer, -1418906007, PanelKind.NONE);
        I.Z_2 keyHeld = state(composer, -1418906008, Boolean.FALSE);
        I.Z_2 repeatSent = state(composer, -1418906009, Boolean.FALSE);
        I.Z_2 numberInput = state(composer, -1418906010, "");
        I.Z_2 numberJob = state(composer, -1418906011, null);
        I.e0_2 hideTimer = (I.e0_2) U.Ui.remember(composer, -1418906012, () -> I.d_2.O(0L));
        I.e0_2 sleepDeadline = (I.e0_2) U.Ui.remember(composer, -1418906013, () -> I.d_2.O(0L));
        I.d0_2 sleepMinutes = (I.d0_2) U.Ui.remember(composer, -1418906014, () -> I.d_2.N(0));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1418906015, Z.FocusRequester::new);
        Z.o_2 listFocus = (Z.o_2) U.Ui.remember(composer, -1418906017, Z.FocusRequester::new);
        WatchdogState navigator = (WatchdogState) U.Ui.remember(composer, -1418906016,
                () -> new WatchdogState(scope, new StateResetAction(panel, 6)));
        I.g0_2 playbackState = flowstate.FlowStates.collect(player.playbackState, composer);
        Object error = flowstate.FlowStates.collect(player.playbackError, composer).getValue();
        // The key handler reads the error line as text: "" while there is none.
        I.g0_2 errorMessage = I.d_2.X(error == null ? "" : error, composer);
        I.g0_2 timeshift = flowstate.FlowStates.collect(player.timeshiftState, composer);
        I.g0_2 requestedPanel = flowstate.FlowStates.collect(PlaybackFlags.nullFlow, composer);
        I.g0_2 benchSeconds = flowstate.FlowStates.collect(PlaybackFlags.zeroFlow, composer);
        boolean dvr = (Boolean) flowstate.FlowStates.collect(app.license.LicenseManager.dvrEnabledFlow, composer).getValue();

        int at = zapCursor.j();
        Channel channel = at >= 0 && at < channels.size() ? (Channel) channels.get(at) : null;
        composer.U(-1418905101);
        Object tuned = composer.L();
        // Tunes once per channel: a recomposition with the same channel leaves the stream alone.
        if (channel != null && tuned != channel) {
            // The channel left is where the last-channel key goes back to (a zap moves the cursor alone).
            if (tuned instanceof Channel) previousIndex.setValue(channels.indexOf(tuned));
            // A new tune (play with reset) clears the backups, so the screen's seed backups go in after it.
            player.play(channel, true, -1L);
            player.backups = seedBackups == null || seedBackups.isEmpty() || at != index ? null : new ArrayList<>(seedBackups);
            selectedChannel.setValue(channel);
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
            leave = (kotlin.jvm.functions.Function1<Object, androidx.compose.runtime.DisposableEffectResult>) s -> {
                traceKeys = true;
                replayHandler = (direction, eventTime) -> {
                    if (panel.getValue() != PanelKind.NONE || channels.size() < 2) return Boolean.FALSE;
                    lastKeyTime = (Long) eventTime;
                    refreshChannels(channels, player, navigator, zapCursor, scope, overlayShown, infoVisible,
                            direction == Direction.UP ? -1 : 1);
                    return Boolean.TRUE;
                };
                return () -> {
                    traceKeys = false;
                    replayHandler = null;
                    player.releasePlayerSession();
                };
            };
            composer.e0(leave);
        }
        composer.q(false);
        I.d_2.c(player, leave, composer);
        // While it shows, another device's claim of the playlist turns into the player's Superseded state.
        I.d_2.f(player, null, new PublishJob(player), composer);
        // player_panel: the panel that the intent asks for opens once the screen shows.
        composer.U(-1418896300);
        Object panelRequest = composer.L();
        if (composer.g(requestedPanel.getValue()) || panelRequest == ComposerImpl.EMPTY) {
            panelRequest = new TrackTypeUpdater(requestedPanel, (androidx.compose.runtime.MutableState) panel, null);
            composer.e0(panelRequest);
        }
        composer.q(false);
        I.d_2.e(composer, panelRequest, requestedPanel.getValue());
        // The sleep timer set from the overlay ends playback and leaves the screen at its deadline.
        composer.U(-1418896301);
        Object sleep = composer.L();
        if (composer.f(sleepDeadline.j()) || sleep == ComposerImpl.EMPTY) {
            sleep = new SleepTimerReset(player, () -> {
                onBack.invoke();
                return kotlin.Unit.INSTANCE;
            }, (androidx.compose.runtime.MutableLongState) sleepDeadline, (androidx.compose.runtime.MutableIntState) sleepMinutes);
            composer.e0(sleep);
        }
        composer.q(false);
        I.d_2.e(composer, sleep, sleepDeadline.j());
        // The bench route: its seconds a channel, zapping through the list, then its report.
        Object bench = (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> BenchmarkRunnerKt.runBenchmark(
                (androidx.compose.runtime.MutableState) benchSeconds, channels, player, (androidx.compose.runtime.MutableIntState) zapCursor,
                (androidx.compose.runtime.MutableState) previousIndex, (androidx.compose.runtime.MutableIntState) zapCursor,
                (androidx.compose.runtime.MutableState) overlayShown, scope, (androidx.compose.runtime.MutableState) infoVisible,
                (androidx.compose.runtime.MutableState) keyHeld, (kotlin.coroutines.Continuation) cont);
        I.d_2.e(composer, bench, benchSeconds.getValue());
        // A playback key (RemoteKeyHandler pushes hideTimer) shows the overlay's controls.
        I.d_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> {
            if (hideTimer.j() > 0L) overlayShown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, hideTimer.j());
        // The overlay hides 4 s after it was last shown, unless a panel is open.
        I.Z_2 panelOpen = state(composer, -1418896302, Boolean.FALSE);
        panelOpen.setValue(panel.getValue() != PanelKind.NONE);
        Object hide = (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> DelayedClearFlagKt.clearFlagAfterDelay(
                (androidx.compose.runtime.MutableState) panelOpen, (androidx.compose.runtime.MutableState) overlayShown,
                (kotlin.coroutines.Continuation) cont);
        I.d_2.f(overlayShown.getValue(), at, hide, composer);
        composer.U(-1418896303);
        boolean keysChanged = composer.g(dvr) | composer.g(channels);
        Object keys = composer.L();
        if (keysChanged || keys == ComposerImpl.EMPTY) {
            keys = new RemoteKeyHandler(player, dvr ? app.dvr.DvrRefreshMode.FULL : app.dvr.DvrRefreshMode.GET_DVR, panel,
                    channels, navigator, zapCursor, scope, overlayShown, infoVisible, keyHeld, repeatSent, playbackState,
                    errorMessage, timeshift, hideTimer, selectedChannel, zapCursor, context, previousIndex, channels, index,
                    numberInput, numberJob);
            composer.e0(keys);
        }
        composer.q(false);
        // Back closes an open panel (RemoteKeyHandler) or leaves the player screen (the root gives player screens none).
        back.BackHandlers.handle(false, onBack, composer, 0, 1);
        U.o_2 root = androidx.compose.foundation.e.b(androidx.compose.ui.input.key.a_2.b(
                androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.g.c, focus), (kotlin.jvm.functions.Function1) keys), null, 0);
        Object viewFactory = factory;
        U.Ui.node(composer, "Box", null, root, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ComposerImpl cc = (ComposerImpl) c;
            androidx.compose.ui.viewinterop.a_2.a((kotlin.jvm.functions.Function1) viewFactory,
                    androidx.compose.foundation.layout.g.c, null, null, null, cc, 48, 20);
            Object blocked = playbackState.getValue();
            if (blocked instanceof ItemState) {
                showConnectionError((ItemState) blocked, null, () -> {
                    player.playbackError.setValue(null);
                    player.playbackState.setValue(null);
                    player.retuneCurrent();
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    player.takeOverSlot();
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    onBack.invoke();
                    return kotlin.Unit.INSTANCE;
                }, cc, 0);
                if (!"".equals(errorMessage.getValue())) line((String) errorMessage.getValue(), null, null, cc);
            }
            // The info panel (Right, Menu, Info) holds the overlay and its controls, which D-pad reaches while it is open.
            boolean info = panel.getValue() == PanelKind.INFO;
            if (channel != null && ((Boolean) overlayShown.getValue() || info || blocked == null && timeshift.getValue() != null)) {
                drawOverlay(channel, sleepMinutes.j(), sleepDeadline.j(), player, isLive(channel, false), (Boolean) overlayShown.getValue() || info,
                        act(() -> onPlay.invoke(channel)), act(() -> new StateResetAction(panel, 2).a()),
                        act(() -> new DelayedReset(panel, player, hideTimer, 0).a()), act(() -> new StateResetAction(panel, 3).a()),
                        act(() -> refreshChannels(channels, player, navigator, zapCursor, scope, overlayShown, infoVisible, 1)),
                        act(() -> refreshChannels(channels, player, navigator, zapCursor, scope, overlayShown, infoVisible, -1)),
                        act(() -> new SleepTimerAction(sleepMinutes, sleepDeadline).a()),
                        b4.Function1.of(programme -> onAction.invoke(channel, programme)), channelTitle(channel, at),
                        act(() -> overlayShown.setValue(false)), dvr ? app.dvr.DvrRefreshMode.FULL : app.dvr.DvrRefreshMode.GET_DVR,
                        (Boolean) infoVisible.getValue(), (String) numberInput.getValue(),
                        act(() -> new ResetAndApply(index, panel, previousIndex, selectedChannel, overlayShown, infoVisible, zapCursor,
                                zapCursor, player, channels, channels, scope).a()), programmeOf(channel),
                        act(() -> new DelayedReset(panel, player, hideTimer, 1).a()), null, cc, 0, 0, 0);
            }
            if (panel.getValue() == PanelKind.LIST) {
                // The channel list: the one on screen is marked and focused; a click zaps to another.
                for (int i = 0; i < channels.size(); i++) {
                    int pick = i;
                    TimedChannelCard((Channel) channels.get(i), i, System.currentTimeMillis(), 0, i == at, false,
                            i == at ? androidx.compose.ui.focus.a_2.b(U.l_2.a, listFocus) : U.l_2.a,
                            () -> new StateResetAction2(index, panel, previousIndex, selectedChannel, overlayShown, infoVisible,
                                    zapCursor, zapCursor, player, channels, channels, scope).invoke(pick), cc, 0);
                }
            }
            if (panel.getValue() != PanelKind.NONE) {
                PlayerPanels.overlayPanel(player, OverlayMode.values()[((PanelKind) panel.getValue()).ordinal()],
                        new StateResetAction(panel, 6)::a, cc, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
        // The screen takes the remote's keys as it opens and again when a panel closes.
        I.d_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> {
            try {
                if (panel.getValue() == PanelKind.NONE) focus.b();
                else if (panel.getValue() == PanelKind.LIST) listFocus.b();
            } catch (IllegalStateException notAttached) {
                // Nothing focusable yet.
            }
            return kotlin.Unit.INSTANCE;
        }, panel.getValue());
        I.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableWrapper(player, channels, index, onBack, onPlay, onAction, seedBackups, changed);
        }
    }

    /** A click action that runs r. */
    static b4.Function0 act(Runnable r) {
        return b4.Function0.of(() -> {
            r.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** mutableStateOf(initial), remembered under key. */
    static I.Z_2 state(ComposerImpl composer, int key, Object initial) {
        return (I.Z_2) U.Ui.remember(composer, key, () -> I.d_2.Q(initial));
    }

    /** "3  Alpha News": the channel's place in the list and its name. */
    static String channelTitle(Channel channel, int index) {
        return (index + 1) + "  " + channel.name;
    }

    /** What is on the channel now, from the loaded guide ("" when the guide has nothing). */
    static String programmeOf(Channel channel) {
        try {
            app.playlist.Program now = app.playlist.AppState.nowPlaying(channel);
            return now == null ? "" : now.title;
        } catch (RuntimeException noGuide) {
            return "";
        }
    }

    /**
     * The live overlay: the channel's banner (title and what is on), the timeshift line while the
     * pause buffer runs, the player's status or notice, the number being typed, and the control row,
     * a PlayerControlsContent2 card each: pause (onPause), record (style FULL: the DVR), start over
     * (onStartOver with the programme on now, on a channel with a catch-up address), favourite
     * (AppState's), the last channel (onLastChannel: ResetAndApply closes the panel and goes back) and
     * More, which shows the rest: back 30 s (onSkipBack), audio (onAudio), subtitles (onSubtitles) and
     * multi-view (onMultiView). Then the sleep timer (onError steps it; maxBitrate holds its minutes).
     * onNext and onPrevious zap.
     */
    public static void drawOverlay(Channel channel, Integer maxBitrate, long startPosition, LivePlayer host, boolean isLive,
            boolean showControls, b4.Function0 onMultiView, b4.Function0 onAudio, b4.Function0 onPause, b4.Function0 onSubtitles,
            b4.Function0 onNext, b4.Function0 onPrevious, b4.Function0 onError, b4.Function1 onStartOver, String title,
            b4.Function0 onDismiss, app.dvr.DvrRefreshMode style, boolean enabled, String label, b4.Function0 onLastChannel,
            String subtitle, b4.Function0 onSkipBack, U.Modifier modifier, ComposerImpl composer, int changed, int changed1, int changed2) {
        composer.W(1205716415);
        I.Z_2 more = state(composer, 1205716416, Boolean.FALSE);
        java.util.Set favorites = (java.util.Set) flowstate.FlowStates.collect(app.playlist.AppState.favoriteKeys, composer).getValue();
        ChannelBanner(new TitleDetailState(title, subtitle == null ? "" : subtitle), modifier, composer, 0);
        Timeshift shift = (Timeshift) host.timeshiftState.getValue();
        if (shift != null) drawStatus(shift, null, composer, 0);
        String status = host.toastText.getValue() != null ? (String) host.toastText.getValue() : (String) host.statusText.getValue();
        if (status != null && !status.isEmpty()) line(status, null, null, composer);
        if (label != null && !label.isEmpty()) line("Channel " + label + "…", null, null, composer);
        if (showControls) {
            app.playlist.Program now = app.playlist.ArchiveUrls.hasSource(channel) ? app.playlist.AppState.nowPlaying(channel) : null;
            PlayerControlsContent2 cards = new PlayerControlsContent2(null, null, onPause, channel, style, now, onStartOver,
                    favorites.contains(channel.getKey()), act(() -> app.playlist.AppState.toggleFavorite(channel)), onLastChannel, onSkipBack,
                    onAudio, onSubtitles, null, null, null, null, onMultiView, null, null, more);
            ArrayList<ControlAction> ids = new ArrayList<>(java.util.Arrays.asList(ControlAction.PAUSE, ControlAction.CHANNEL,
                    ControlAction.START_OVER, ControlAction.FAVORITE, ControlAction.LAST_CHANNEL, ControlAction.MORE));
            // Start over is offered with a programme on now to start from.
            if (now == null) ids.remove(ControlAction.START_OVER);
            if (Boolean.TRUE.equals(more.getValue())) {
                ids.addAll(java.util.Arrays.asList(ControlAction.SKIP_BACK, ControlAction.AUDIO, ControlAction.SUBTITLES,
                        ControlAction.MULTI_VIEW));
            }
            composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
            for (ControlAction id : ids) cards.invoke(id, composer, 0);
            composer.endNode();
            line(maxBitrate != null && maxBitrate > 0 ? "Sleep " + maxBitrate + " min" : "Sleep off", null, onError, composer);
        }
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlayerContent(channel, maxBitrate, startPosition, host, isLive, showControls, onMultiView, onAudio, onPause,
                    onSubtitles, onNext, onPrevious, onError, onStartOver, title, onDismiss, style, enabled, label, onLastChannel, subtitle,
                    onSkipBack, modifier, changed, changed1, changed2);
        }
    }

    /** A zap: the next (1) or previous (-1) channel of the list, round the end; the overlay shows the new channel. */
    public static void refreshChannels(List channels, LivePlayer player, WatchdogState navigator, I.d0_2 zapCursor,
            l4.z_2 scope, I.Z_2 isPlaying, I.Z_2 infoVisible, int direction) {
        if (channels.isEmpty()) return;
        int next = Math.floorMod(zapCursor.j() + direction, channels.size());
        Log.i("TYTV", "zap " + (direction > 0 ? "down" : "up") + " -> " + next);
        kotlinx.coroutines.Job pending = navigator.job;
        if (pending != null) pending.cancel(null);
        zapCursor.k(next);
        refreshOverlay(scope, isPlaying, infoVisible);
    }

    /** Notes the channel key that the player screen handled, so MainActivity does not replay it. */
    public static void handleChannelKey(List channels, I.d0_2 zapCursor, android.view.KeyEvent e, boolean panelOpen) {
        lastKeyTime = e.getEventTime();
    }

    /** The channel on screen: the one tuned last, else the one at the cursor. */
    public static Channel findChannel(List channels, I.Z_2 selectedChannel, I.d0_2 channelSource) {
        Object selected = selectedChannel.getValue();
        if (selected instanceof Channel) return (Channel) selected;
        int at = channelSource.j();
        return at >= 0 && at < channels.size() ? (Channel) channels.get(at) : null;
    }

    /** The last channel key: back to the channel watched before this one. */
    public static void selectPlaylistItem(int startIndex, I.Z_2 channelIndex, I.Z_2 selectedChannel, I.Z_2 isPlaying,
            I.Z_2 infoVisible, I.d0_2 channelSource, I.d0_2 zapCursor, LivePlayer player, List channels, List zapChannels,
            l4.z_2 scope) {
        Object previous = channelIndex.getValue();
        advanceTo(channels, zapCursor, channelIndex, isPlaying, infoVisible, previous instanceof Integer ? (Integer) previous : startIndex);
    }

    /** A pick in the channel list (StateResetAction2, once the panel is closed): the channel at index goes on screen. */
    public static void advanceToIndex(List channels, LivePlayer player, I.Z_2 channelIndex, I.d0_2 channelSource,
            I.d0_2 zapCursor, List zapChannels, I.Z_2 selectedChannel, kotlinx.coroutines.CoroutineScope scope,
            I.Z_2 isPlaying, I.Z_2 infoVisible, int startIndex, int index) {
        advanceTo(channels, zapCursor, channelIndex, isPlaying, infoVisible, index);
    }

    /** Shows the overlay with the channel's banner. */
    public static void refreshOverlay(l4.z_2 scope, I.Z_2 isPlaying, I.Z_2 infoVisible) {
        isPlaying.setValue(Boolean.TRUE);
        infoVisible.setValue(Boolean.TRUE);
    }

    /** Puts the channel at index on screen (the tune follows the cursor), keeping the one before for the last-channel key. */
    public static void advanceTo(List channels, I.d0_2 zapCursor, I.Z_2 channelIndex, I.Z_2 isPlaying, I.Z_2 infoVisible, int index) {
        if (index < 0 || index >= channels.size() || index == zapCursor.j()) return;
        channelIndex.setValue(zapCursor.j());
        zapCursor.k(index);
        isPlaying.setValue(Boolean.TRUE);
        infoVisible.setValue(Boolean.TRUE);
    }

    /** The bench's zap step (BenchmarkRunner): the channel at index of the bench list. */
    public static void createChannel(List channels, I.Z_2 stepCounter, I.d0_2 counter, I.d0_2 tickCounter, LivePlayer controller,
            I.Z_2 settleTimer, kotlinx.coroutines.CoroutineScope scope, I.Z_2 flagSource, I.Z_2 flagTarget, int index) {
        advanceTo(channels, counter, stepCounter, settleTimer, flagSource, index);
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
