/*
 * Main activity of a TV app that gates key and touch input during startup and the boot intro,
 * turns intent extras into saved prefs, shared flow values and background jobs, and sets up
 * start-guard, licence and intro state on create. Input first passes a chain of blocking checks
 * (intro session, input-block deadline, interaction tracker, game-alert media keys, repeat
 * throttle) before normal dispatch, with an optional trace-and-replay path for keys the player
 * screen missed. Intents are applied through handleIntent, either right away once ready is true or
 * queued in pendingIntents until then. A strike counter in the startguard prefs, raised on each
 * cold create and cleared on a real onStop, switches the decoder into low-RAM mode after repeated
 * launches that never stopped normally. Most state lives in static holders such as AppState,
 * ScreenActions, GameRepository and LicenseManager rather than in this instance.
 */
package com.alsavia.tytv.ui;

import app.util.PrefsWriter;

import app.screens.DelayedStartRunnable;

import C.BackupService;

import app.crash.CrashLambda;
import app.crash.CrashReporter;
import app.crash.DecodeException;
import app.crash.SlowDispatchLogger;
import app.crash.WorkTask;

import app.playlist.AlertKind;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.DecoderLimits;
import app.playlist.DeleteSafetyCopyCoroutine;
import app.playlist.EpgStartTask;
import app.playlist.ErrorResult;
import app.playlist.Game;
import app.playlist.GameAlert;
import app.playlist.GameRepository;
import app.playlist.KeyReplayHandler;
import app.playlist.LaunchDecision;
import app.playlist.League;
import app.playlist.EpgIcons;
import app.playlist.Playlist;
import app.playlist.PlaylistOk;
import app.playlist.PlaylistUtils;
import app.playlist.SetupServer;
import app.playlist.TeamScore;
import app.playlist.TimeSlot;
import app.playlist.UpdateChecker;
import app.playlist.WeatherBase;

import app.screens.MainActivityTask;

import app.license.LicenseManager;
import app.license.LicenseRefreshTask;
import app.license.RecordingStatus;

import app.player.DefaultActions;
import app.player.Direction;
import app.player.PlaybackFlags;
import app.player.PlayerScreen;

import app.presence.PlaylistPresenceManager;

import app.screens.AttachEpgTask;
import app.screens.BackPressCallback;
import app.screens.ConsumeKeyListener;
import app.screens.CrashReportNotifier;
import app.screens.InteractionTracker;
import app.screens.IntroSurfaceCallback;
import app.screens.LaunchSession;
import app.screens.NoOpClickListener;
import app.screens.PipHelper;
import app.screens.PlaybackDecision;
import app.screens.RefreshTask;
import app.screens.RenamePlaylistTask;
import app.screens.ResumeSyncService;
import app.screens.ScreenActions;
import app.screens.SpeechRecognizerSupport;
import app.screens.StartSyncService;
import app.screens.StartupDelayTask;
import app.screens.StartupDrawListener;
import app.screens.StreamCacheRefresh;
import app.screens.TimeoutTask;
import app.screens.ToggleAction;
import app.screens.XtreamLoginTask;

import N3.Failure;
import N3.LazyValue;
import N3.Pair;

import O3.CollectionUtils;
import O3.CollectionUtils2;
import O3.Collections2;
import O3.EmptyList;
import O3.MapUtil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import b4.Action;

import c.BaseActivity;

import c4.FrameHolder;
import c4.Intrinsics;
import c4.LogLineHolder;

import com.alsavia.tytv.R;

import kotlin.jvm.internal.Ref;

import io.CloseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import k4.Regex2;
import k4.StringUtils;

import l0.PerfLog;

import l4.Coroutines;

import o4.MutableStateFlow;

import s4.DispatcherKind;

/**
 * The activity's own fields track only readiness, queued intents, the frame-callback flag and two
 * per-instance guards; everything else it reads or writes is static and outlives the instance.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Set by handleIntent when a boot_open intent arrives while the activity is not yet handling
     * intents live, in place of requesting the last channel at once; static and volatile, so a
     * write is visible to any thread that reads it.
     */
    public static volatile boolean bootOpenPending;
    /**
     * Gates intent handling and the Back key: while false, onNewIntent queues intents, Back is
     * swallowed in dispatchKeyEvent and scheduleFrameCallback may still post its callback.
     */
    public boolean ready;
    /**
     * Launch intent captured at the end of onCreate; onCreate itself does not pass it to
     * handleIntent.
     */
    public Intent startIntent;
    /**
     * Lets scheduleFrameCallback post at most one Choreographer callback per instance, since
     * nothing in this class clears it.
     */
    public boolean frameScheduled;
    /**
     * Intents that arrived through onNewIntent before ready was true, kept in arrival order.
     */
    public final ArrayList pendingIntents = new ArrayList<>();
    public final LazyValue lazyHolder = CollectionUtils.lazy(new WorkTask(4, this));
    /**
     * Key codes that, while a game alert is showing and not yet handled, are used up to mark the
     * alert's launch as handled instead of being dispatched.
     */
    public final Set mediaKeyCodes = CollectionUtils.setOf(new Integer[]{85, 126, 184, 174});
    /**
     * Holds the uptime of the last accepted key-down inside the TimeSlot.eveningHours key-code
     * range, so late auto-repeats can be dropped.
     */
    public final TimeSlot keyRepeatGuard;
    /**
     * Makes the onDestroy teardown steps run at most once for this instance and routes each step's
     * throwable to its onError callback.
     */
    public final BackupService shutdownGuard;

    /**
     * Builds the two per-instance guards: the repeat guard starts far in the past and the shutdown
     * guard starts with its done flag false.
     */
    public MainActivity() {
        TimeSlot guard = new TimeSlot();
        // far in the past, so the first repeated key is never throttled
        guard.timestamp = -4611686018427387904L;
        keyRepeatGuard = guard;
        CrashLambda onError = new CrashLambda(18);
        BackupService shutdown = new BackupService();
        shutdown.onError = onError;
        shutdown.done = new AtomicBoolean(false);
        shutdownGuard = shutdown;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // While an intro session exists or until ScreenActions.inputBlockedUntil passes (compared
        // with elapsedRealtime), every key event is consumed without dispatch.
        LaunchSession intro = ScreenActions.intro;
        boolean handled = true;
        if (intro == null && SystemClock.elapsedRealtime() >= ScreenActions.inputBlockedUntil) {
            // Before ready is true, the Back key (code 4) is swallowed so it never reaches
            // super.dispatchKeyEvent or the back dispatcher.
            if (!ready && event.getKeyCode() == 4) {
                return true;
            }
            // While the interaction tracker reports active, the key is used up without dispatch
            // and only its release (ACTION_UP, 1) records an interaction.
            if ((Boolean) InteractionTracker.active.getValue()) {
                if (event.getAction() == 1) {
                    InteractionTracker.markInteraction();
                }
                return true;
            }
            InteractionTracker.markInteraction();
            // With a game alert showing and input unlocked, a media key from mediaKeyCodes is
            // consumed on both down and up, and the up sets loadingState to true; once it is true
            // the same keys fall through to normal dispatch.
            Object liveGame = ((MutableStateFlow) GameRepository.alertGame.source).getValue();
            String missNote = null;
            if (liveGame != null) {
                if (!AppState.inputLocked) {
                    MutableStateFlow launchHandled = GameRepository.loadingState;
                    if (!(Boolean) launchHandled.getValue() && mediaKeyCodes.contains(event.getKeyCode())) {
                        if (event.getAction() == 1) {
                            launchHandled.setValue(Boolean.TRUE);
                        }
                        return true;
                    }
                }
            }
            // A Search key (code 84) release opens voice input through openRequest unless input is
            // locked; its key-down and locked releases fall through to normal dispatch.
            if (event.getKeyCode() == 84 && event.getAction() == 1) {
                if (!AppState.inputLocked) {
                    AppState.openRequest.setValue("voice");
                    return true;
                }
            }
            // Repeat throttle for key-downs whose code lies in the inclusive range eveningHours.j
            // to eveningHours.k; KeyEvent event times share the uptimeMillis clock, so the two can
            // be subtracted. Example: uptime 1000, event time 950 and last accepted 900 give 50 >
            // 40 and 100 < 120, so the repeat is dropped and the guard keeps 900.
            if (!AppState.inputLocked) {
                TimeSlot guard = keyRepeatGuard;
                int keyCode = event.getKeyCode();
                boolean down = event.getAction() == 0;
                int repeatCount = event.getRepeatCount();
                long eventTime = event.getEventTime();
                long uptimeMillis = SystemClock.uptimeMillis();
                h4.d_2 range = TimeSlot.eveningHours;
                int first = range.j;
                if (keyCode <= range.k && first <= keyCode && down) {
                    if (repeatCount == 0) {
                        guard.timestamp = uptimeMillis;
                    } else {
                        // drop stale repeats that arrive too soon after the previous one
                        if (uptimeMillis - eventTime > 40L && uptimeMillis - guard.timestamp < 120L) {
                            return true;
                        }
                        guard.timestamp = uptimeMillis;
                    }
                }
            }
            try {
                // Normal dispatch runs first; the trace check after it compares the event time
                // with PlayerScreen.lastKeyTime to tell whether the player screen saw this
                // key-down.
                boolean dispatched = super.dispatchKeyEvent(event);
                int keyCode = event.getKeyCode();
                boolean down = event.getAction() == 0;
                long eventTime = event.getEventTime();
                // Tracing is opt-in through PlayerScreen.traceKeys; without it missNote stays
                // null, nothing is logged and no replay is tried.
                if (PlayerScreen.traceKeys && down && eventTime != PlayerScreen.lastKeyTime) {
                    Direction direction = PlayerScreen.directionFor(keyCode);
                    if (direction != null) {
                        missNote = PlayerScreen.describeMiss(direction, "the player screen did not get the key");
                    }
                }
                // A missed key is replayed only when it maps to a direction and a replay handler
                // is registered; the handler's Boolean says whether the replay took the key.
                boolean replayed;
                if (missNote != null) {
                    Log.i("TYTV", missNote);
                    Direction direction = PlayerScreen.directionFor(keyCode);
                    if (direction != null) {
                        KeyReplayHandler replayHandler = PlayerScreen.replayHandler;
                        if (replayHandler != null) {
                            replayed = (Boolean) replayHandler.invoke(direction, eventTime);
                        } else {
                            replayed = false;
                        }
                    } else {
                        replayed = false;
                    }
                } else {
                    replayed = false;
                }
                // False is returned only when neither normal dispatch nor the replay consumed the
                // key, so a missed key-down still counts as handled when the replay takes it.
                if (!replayed && !dispatched) {
                    handled = false;
                }
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (!StringUtils.contains(message == null ? "" : message, "FocusRequester is not initialized", false)) {
                    throw e;
                }
                Log.w("TYTV", "caught in ".concat("dispatchKeyEvent focus"), e);
                CrashReporter.INSTANCE.log("caught", "dispatchKeyEvent focus: ".concat(e.getClass().getSimpleName()));
            }
            return handled;
        }
        return true;
    }

    /**
     * Mirrors the key gate for touches: blocked during the intro or input block, used up while the
     * tracker is active with only the masked release (1) recorded, otherwise recorded and
     * dispatched.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (ScreenActions.intro == null && SystemClock.elapsedRealtime() >= ScreenActions.inputBlockedUntil) {
            if ((Boolean) InteractionTracker.active.getValue()) {
                if (motionEvent.getActionMasked() == 1) {
                    InteractionTracker.markInteraction();
                }
                return true;
            }
            InteractionTracker.markInteraction();
            return super.dispatchTouchEvent(motionEvent);
        }
        return true;
    }

    /**
     * Applies intent extras one group at a time, mostly by writing prefs and shared flows and
     * launching work on AppState.scope. whileRunning only changes the boot_open path. Groups are
     * independent except for early returns: a boot_open with bootOpenLast saved skips everything,
     * and the xtream_server and playlist_url branches end the method, so they sit last.
     */
    public final void handleIntent(Intent intent, boolean whileRunning) {
        if (intent == null) {
            return;
        }
        // With bootOpenLast already saved, a boot_open intent only reopens the last channel, at
        // once when running or through bootOpenPending otherwise, and returns before any other
        // extra is read.
        if (intent.getBooleanExtra("boot_open", false)) {
            if (((SharedPreferences) AppState.prefs().store).getBoolean("bootOpenLast", false)) {
                if (whileRunning) {
                    AppState.openRequest.setValue("lastch");
                } else {
                    bootOpenPending = true;
                }
                return;
            }
        }
        if (intent.getBooleanExtra("setup_loopback", false)) {
            SetupServer.verbose = true;
        }
        // perf_log installs a main-looper message logger at most once per process, because the
        // static PerfLog.enabled flag stops a second intent from adding another.
        boolean perfLog = intent.getBooleanExtra("perf_log", false);
        // Default EPG url passed on when a playlist_url intent carries no epg_url extra.
        String noEpg = "";
        if (perfLog && !PerfLog.enabled) {
            PerfLog.enabled = true;
            FrameHolder frame = new FrameHolder();
            LogLineHolder line = new LogLineHolder(0);
            line.text = "";
            Looper.getMainLooper().setMessageLogging(new SlowDispatchLogger(frame, line));
        }
        if (intent.hasExtra("weather_base")) {
            String weatherBaseExtra = intent.getStringExtra("weather_base");
            String weatherBase = StringUtils.trimEnd(weatherBaseExtra == null ? "" : weatherBaseExtra, '/');
            if (weatherBase.length() == 0 || Regex2.startsWith(weatherBase, "http://", false) || Regex2.startsWith(weatherBase, "https://", false)) {
                PrefsWriter.putString((SharedPreferences) AppState.prefs().store, "weatherBase", weatherBase);
                WeatherBase.baseUrl = weatherBase;
                Coroutines.launch(AppState.scope, null, null, new app.screens.RefreshRepositoryJob(2, null), 3);
            }
        }
        // The location is cut to its first 60 characters before saving, and the same repository
        // refresh job as for weather_base is launched.
        String weatherLoc = intent.getStringExtra("weather_loc");
        if (weatherLoc != null) {
            AppPrefs prefs = AppState.prefs();
            String location = StringUtils.take(60, weatherLoc);
            PrefsWriter.putString((SharedPreferences) prefs.store, "weatherLoc", location);
            Coroutines.launch(AppState.scope, null, null, new app.screens.RefreshRepositoryJob(2, null), 3);
        }
        // A non-empty id is applied only when a loaded playlist has exactly that id; an empty id
        // is passed to setActivePlaylist unchecked.
        String activePlaylist = intent.getStringExtra("active_playlist");
        if (activePlaylist != null) {
            if (activePlaylist.length() != 0) {
                Iterable playlists = (Iterable) ((MutableStateFlow) AppState.playlists).getValue();
                // The Collection check only skips the loop for a list known to be empty; any other
                // Iterable is still scanned.
                if (!(playlists instanceof Collection) || !((Collection) playlists).isEmpty()) {
                    for (Object item : playlists) {
                        if (Intrinsics.areEqual(((Playlist) item).id, activePlaylist)) {
                            AppState.setActivePlaylist(activePlaylist);
                            break;
                        }
                    }
                }
            } else {
                AppState.setActivePlaylist(activePlaylist);
            }
        }
        if (intent.hasExtra("autoplay_last")) {
            AppPrefs prefs = AppState.prefs();
            PrefsWriter.putBoolean((SharedPreferences) prefs.store, "autoplayLast", intent.getBooleanExtra("autoplay_last", true));
        }
        // The accent goes to the live color override first and is then stored as a long pref.
        if (intent.hasExtra("accent")) {
            long accent = intent.getLongExtra("accent", 0L);
            Long accentValue = accent;
            Orbit.overrideColor.setValue(accentValue);
            ((SharedPreferences) AppState.prefs().store).edit().putLong("accent", accent).apply();
        }
        // Saves whether later boot_open intents should reopen the last channel; reached only when
        // the early return above was not taken, so a first boot_open=true intent stores the pref
        // and the next one takes the early path.
        if (intent.hasExtra("boot_open")) {
            AppPrefs prefs = AppState.prefs();
            PrefsWriter.putBoolean((SharedPreferences) prefs.store, "bootOpenLast", intent.getBooleanExtra("boot_open", false));
        }
        if (intent.hasExtra("text_size")) {
            AppState.setTextSize(intent.getIntExtra("text_size", 1));
        }
        // Saved under the pref key saverTestSec, not under the extra's name, after passing through
        // b_2.C with 0 and 3600.
        if (intent.hasExtra("saver_after_s")) {
            AppPrefs prefs = AppState.prefs();
            int seconds = android.support.v4.media.session.b_2.C(intent.getIntExtra("saver_after_s", 0), 0, 3600);
            ((SharedPreferences) prefs.store).edit().putInt("saverTestSec", seconds).apply();
        }
        // The voice result is cut to 80 characters and published to the speech support state.
        String voiceResult = intent.getStringExtra("voice_result");
        if (voiceResult != null) {
            SpeechRecognizerSupport.availabilityState.setValue(StringUtils.take(80, voiceResult));
        }
        if (intent.hasExtra("trailer_web")) {
            ScreenActions.trailerWeb = intent.getBooleanExtra("trailer_web", false);
        }
        if (intent.hasExtra("guide_preview")) {
            AppPrefs prefs = AppState.prefs();
            PrefsWriter.putBoolean((SharedPreferences) prefs.store, "guidePreview", intent.getBooleanExtra("guide_preview", true));
        }
        // Only ts and m3u8 are saved; any other value is ignored and the stored format is kept.
        String liveFormatExtra = intent.getStringExtra("live_format");
        if (liveFormatExtra != null) {
            String liveFormat = (liveFormatExtra.equals("ts") || liveFormatExtra.equals("m3u8")) ? liveFormatExtra : null;
            if (liveFormat != null) {
                PrefsWriter.putString((SharedPreferences) AppState.prefs().store, "liveFormat", liveFormat);
            }
        }
        // Each comma-separated part is trimmed, parts without '|' are dropped and at most the
        // first 50 kept; each entry becomes the text before '=' mapped to the text after it, with
        // that key text passed as the fallback value when there is no '='. The LinkedHashMap keeps
        // the given order, and a repeated key keeps its first position but takes the later value.
        String favTeams = intent.getStringExtra("fav_teams");
        if (favTeams != null) {
            AppPrefs prefs = AppState.prefs();
            Iterable parts = StringUtils.split(favTeams, new char[]{','});
            ArrayList trimmedParts = new ArrayList<>(Collections2.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(StringUtils.trim(part).toString());
            }
            ArrayList entries = new ArrayList<>();
            for (Object part : trimmedParts) {
                if (StringUtils.containsChar((String) part, '|')) {
                    entries.add(part);
                }
            }
            Iterable limited = CollectionUtils2.take(entries, 50);
            int capacity = MapUtil.mapCapacity(Collections2.collectionSizeOrDefault(limited, 10));
            // Capacity never drops below 16, the default HashMap capacity.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap teams = new LinkedHashMap<>(capacity);
            for (String entry : (Iterable<String>) limited) {
                teams.put(StringUtils.substringBefore(entry, '='), StringUtils.substringAfter(entry, '=', StringUtils.substringBefore(entry, '=')));
            }
            prefs.saveFavTeams(teams);
        }
        // Saved under the pref key saverMin after passing through b_2.C with 0 and 120; an int
        // extra that is missing reads as 10 first.
        if (intent.hasExtra("saver_min")) {
            AppPrefs prefs = AppState.prefs();
            int minutes = android.support.v4.media.session.b_2.C(intent.getIntExtra("saver_min", 10), 0, 120);
            ((SharedPreferences) prefs.store).edit().putInt("saverMin", minutes).apply();
        }
        if (intent.getBooleanExtra("refresh", false)) {
            Coroutines.launch(AppState.scope, null, null, new StartupDelayTask(2, null), 3);
        }
        String espnBase = intent.getStringExtra("espn_base");
        if (espnBase != null) {
            if (!Regex2.startsWith(espnBase, "http://", false)) {
                if (!Regex2.startsWith(espnBase, "https://", false)) {
                    espnBase = null;
                }
            }
            if (espnBase != null) {
                AppPrefs prefs = AppState.prefs();
                PrefsWriter.putString((SharedPreferences) prefs.store, "espnBase", StringUtils.trimEnd(espnBase, '/'));
                Coroutines.launch(AppState.scope, null, null, new RefreshTask(2, null), 3);
            }
        }
        if (intent.getBooleanExtra("recovered", false)) {
            Coroutines.launch(AppState.scope, null, null, new CrashReportNotifier(2, null), 3);
        }
        // The value, cut to 80 characters, is published through openRequest, the same flow the
        // boot_open and Search paths use.
        String open = intent.getStringExtra("open");
        if (open != null) {
            AppState.openRequest.setValue(StringUtils.take(80, open));
        }
        String updateApi = intent.getStringExtra("update_api");
        if (updateApi != null) {
            Pattern localhostOnly = Pattern.compile("^http://(127\\.0\\.0\\.1|localhost|10\\.0\\.2\\.2)(:\\d+)?/.*");
            if (!localhostOnly.matcher(updateApi).matches()) {
                updateApi = null;
            }
            if (updateApi != null) {
                UpdateChecker.pendingUrl = updateApi;
                Coroutines.launch(AppState.scope, null, null, new XtreamLoginTask(this, null), 3);
            }
        }
        // The panel value is cut to 10 characters before being published.
        String playerPanel = intent.getStringExtra("player_panel");
        if (playerPanel != null) {
            PlaybackFlags.nullFlow.setValue(StringUtils.take(10, playerPanel));
        }
        if (intent.getBooleanExtra("test_reminder", false)) {
            Coroutines.launch(AppState.scope, null, null, new StreamCacheRefresh(2, null), 3);
        }
        // Publishes a fixed sample alert built from the fifth league entry and the first loaded
        // channel, which is null when no channels are loaded.
        if (intent.getBooleanExtra("test_alert", false)) {
            Channel channel = (Channel) CollectionUtils2.firstOrNull((List) ((MutableStateFlow) AppState.channels).getValue());
            MutableStateFlow alert = GameRepository.alertGameState;
            GameAlert gameAlert = new GameAlert(new Game("test", (League) GameRepository.leagues.get(4), "in", "2nd 7:41", 2, "7:41",
                    System.currentTimeMillis(), new TeamScore("251", "Texas Longhorns", "Texas", "TEX", "Texas", "10"),
                    new TeamScore("145", "Ole Miss Rebels", "Ole Miss", "MISS", "Ole Miss", "14"), EmptyList.INSTANCE), AlertKind.START, channel);
            alert.setValue(gameAlert);
        }
        // Logs one line per playlist with its id and name, or a single none line for an empty
        // list.
        if (intent.getBooleanExtra("list_playlists", false)) {
            List playlists = (List) ((MutableStateFlow) AppState.playlists).getValue();
            Iterable lines;
            if (playlists.isEmpty()) {
                lines = CloseUtils.singletonList("playlist none");
            } else {
                ArrayList described = new ArrayList<>(Collections2.collectionSizeOrDefault(playlists, 10));
                for (Playlist playlist : (List<Playlist>) playlists) {
                    described.add("playlist id=" + playlist.id + " name=" + playlist.name);
                }
                lines = described;
            }
            for (String line : (Iterable<String>) lines) {
                Log.i("TYTV", line);
            }
        }
        // Validation turns the request into PlaylistOk or ErrorResult: playlist_id must be
        // non-empty after trimming, the trimmed name non-empty and cut to 48 characters, and the
        // id must match a loaded playlist. A name equal to the current one yields PlaylistOk with
        // the unchanged playlist, which the check below logs as unchanged.
        String renameTo = intent.getStringExtra("rename_playlist");
        if (renameTo != null) {
            Iterable playlists = (List) ((MutableStateFlow) AppState.playlists).getValue();
            String playlistIdExtra = intent.getStringExtra("playlist_id");
            String playlistId;
            if (playlistIdExtra != null) {
                playlistId = StringUtils.trim(playlistIdExtra).toString();
            } else {
                playlistId = null;
            }
            if (playlistId == null) {
                playlistId = "";
            }
            PlaylistUtils result;
            if (playlistId.length() == 0) {
                result = new ErrorResult("rename_playlist: playlist_id required");
            } else {
                String newName = StringUtils.trim(renameTo).toString();
                if (newName == null) {
                    newName = "";
                }
                if (newName.length() != 0) {
                    String limitedName = StringUtils.take(48, newName);
                    Playlist match = null;
                    for (Object item : playlists) {
                        if (Intrinsics.areEqual(((Playlist) item).id, playlistId)) {
                            match = (Playlist) item;
                            break;
                        }
                    }
                    if (match == null) {
                        result = new ErrorResult("rename_playlist: no playlist id match");
                    } else if (Intrinsics.areEqual(match.name, limitedName)) {
                        result = new PlaylistOk(match);
                    } else {
                        result = new PlaylistOk(Playlist.copy(match, null, limitedName, null, null, null, null, null, null, null, 0L, null, 0,
                                0, 0L, 0L, 0L, false, 131069));
                    }
                } else {
                    result = new ErrorResult("rename_playlist: empty name");
                }
            }
            // The playlist list is read a second time and the entry is looked up again by id, so
            // the rename is launched only against what is stored right now.
            if (result instanceof PlaylistOk) {
                Playlist renamed = ((PlaylistOk) result).playlist;
                Playlist current = null;
                for (Object item : (Iterable) ((MutableStateFlow) AppState.playlists).getValue()) {
                    if (Intrinsics.areEqual(((Playlist) item).id, renamed.id)) {
                        current = (Playlist) item;
                        break;
                    }
                }
                // only the name may differ, otherwise the stored playlist changed meanwhile
                if (current != null && !Intrinsics.areEqual(current.name, renamed.name) && Intrinsics.areEqual(current.id, renamed.id)
                        && Intrinsics.areEqual(current.url, renamed.url) && Intrinsics.areEqual(current.server, renamed.server)
                        && Intrinsics.areEqual(current.username, renamed.username) && Intrinsics.areEqual(current.password, renamed.password)
                        && Intrinsics.areEqual(current.type, renamed.type) && Intrinsics.areEqual(current.extraEpg, renamed.extraEpg)) {
                    Coroutines.launch(AppState.scope, null, null, new RenamePlaylistTask(result, null), 3);
                    Log.i("TYTV", "rename_playlist: id=" + renamed.id + " name=" + renamed.name);
                } else {
                    Log.i("TYTV", "rename_playlist: unchanged id=" + renamed.id + " name=" + renamed.name);
                }
            } else {
                if (!(result instanceof ErrorResult)) {
                    throw new DecodeException(0);
                }
                // Failures are logged as errors and nothing is launched.
                Log.e("TYTV", ((ErrorResult) result).message);
            }
        }
        String addEpg = intent.getStringExtra("add_epg");
        if (addEpg != null) {
            String epgUrl = StringUtils.trim(addEpg).toString();
            if (epgUrl != null) {
                if (!Regex2.startsWith(epgUrl, "http://", false) && !Regex2.startsWith(epgUrl, "https://", false)) {
                    epgUrl = null;
                }
                if (epgUrl != null) {
                    List playlists = (List) ((MutableStateFlow) AppState.playlists).getValue();
                    String playlistIdExtra = intent.getStringExtra("playlist_id");
                    String playlistNameExtra = intent.getStringExtra("playlist_name");
                    String playlistId;
                    if (playlistIdExtra != null) {
                        playlistId = StringUtils.trim(playlistIdExtra).toString();
                    } else {
                        playlistId = null;
                    }
                    if (playlistId == null) {
                        playlistId = "";
                    }
                    String playlistName;
                    if (playlistNameExtra != null) {
                        playlistName = StringUtils.trim(playlistNameExtra).toString();
                    } else {
                        playlistName = null;
                    }
                    if (playlistName == null) {
                        playlistName = "";
                    }
                    // Target choice: a non-empty playlist_id wins, then a playlist_name that
                    // matches exactly one playlist through Regex2.sameText, else the first
                    // playlist; each miss becomes an ErrorResult that is logged.
                    PlaylistUtils target;
                    if (playlistId.length() > 0) {
                        Playlist match = null;
                        for (Object item : playlists) {
                            if (Intrinsics.areEqual(((Playlist) item).id, playlistId)) {
                                match = (Playlist) item;
                                break;
                            }
                        }
                        if (match != null) {
                            target = new PlaylistOk(match);
                        } else {
                            target = new ErrorResult("add_epg: no playlist id match");
                        }
                    } else if (playlistName.length() > 0) {
                        ArrayList matches = new ArrayList<>();
                        for (Object item : playlists) {
                            if (Regex2.sameText(((Playlist) item).name, playlistName)) {
                                matches.add(item);
                            }
                        }
                        if (matches.isEmpty()) {
                            target = new ErrorResult("add_epg: no playlist name match");
                        } else if (matches.size() > 1) {
                            target = new ErrorResult("add_epg: playlist name ambiguous");
                        } else {
                            target = new PlaylistOk((Playlist) matches.get(0));
                        }
                    } else {
                        Playlist first = (Playlist) CollectionUtils2.firstOrNull(playlists);
                        if (first != null) {
                            target = new PlaylistOk(first);
                        } else {
                            target = new ErrorResult("add_epg: no playlists");
                        }
                    }
                    if (target instanceof PlaylistOk) {
                        Playlist playlist = ((PlaylistOk) target).playlist;
                        String trimmedUrl = StringUtils.trim(epgUrl).toString();
                        Playlist updated;
                        List epgUrls;
                        // The url is appended to extraEpg only when not already there, so
                        // repeating add_epg for the same url launches nothing and logs nothing.
                        if ((Regex2.startsWith(trimmedUrl, "http://", false) || Regex2.startsWith(trimmedUrl, "https://", false))
                                && !(epgUrls = playlist.extraEpg).contains(trimmedUrl)) {
                            updated = Playlist.copy(playlist, null, null, null, null, null, null, null, null, CollectionUtils2.plus(epgUrls, trimmedUrl), 0L, null, 0,
                                    0, 0L, 0L, 0L, false, 130815);
                        } else {
                            updated = null;
                        }
                        if (updated != null) {
                            Coroutines.launch(AppState.scope, null, null, new AttachEpgTask(updated, null), 3);
                            Log.i("TYTV", "add_epg: attached to id=" + updated.id + " name=" + updated.name);
                        }
                    } else {
                        if (!(target instanceof ErrorResult)) {
                            throw new DecodeException(0);
                        }
                        Log.e("TYTV", ((ErrorResult) target).message);
                    }
                }
            }
        }
        String logoBase = intent.getStringExtra("logo_base");
        if (logoBase != null) {
            if (!Regex2.startsWith(logoBase, "http://", false)) {
                if (!Regex2.startsWith(logoBase, "https://", false)) {
                    logoBase = null;
                }
            }
            if (logoBase != null) {
                File dir = AppState.dir;
                // AppState.dir must already be set; the uninitialized-property exception is thrown
                // before the base url or pref changes, so a failure leaves them as they were.
                if (dir == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dir");
                    throw null;
                }
                // A missing trailing '/' is added, and the saved pref holds the same value as
                // EpgIcons.baseUrl.
                EpgIcons.baseUrl = !Regex2.endsWith(logoBase, "/", false) ? logoBase.concat("/") : logoBase;
                AppPrefs prefs = AppState.prefs();
                PrefsWriter.putString((SharedPreferences) prefs.store, "logoBase", EpgIcons.baseUrl);
                // The directory job runs on the IO dispatcher and gets the directory checked
                // above.
                Coroutines.launch(AppState.scope, DispatcherKind.IO, null, new DeleteSafetyCopyCoroutine(dir, null), 2);
            }
        }
        String homeLayout = intent.getStringExtra("home_layout");
        if (homeLayout != null) {
            AppState.setHomeLayout(homeLayout);
        }
        // When the extra is present but holds no int, 12 is stored.
        if (intent.hasExtra("whats_new_seen")) {
            AppPrefs prefs = AppState.prefs();
            ((SharedPreferences) prefs.store).edit().putInt("whatsNewSeen", intent.getIntExtra("whats_new_seen", 12)).apply();
        }
        // An xtream_server intent ends the method either way: a playlist with the same server and
        // the same user extra already exists, so nothing happens, or the sync service is launched
        // with the whole intent. Comparison is null-aware equality, so a missing user extra
        // matches only a playlist whose username is null.
        String xtreamServer = intent.getStringExtra("xtream_server");
        if (xtreamServer != null) {
            Iterable playlists = (Iterable) ((MutableStateFlow) AppState.playlists).getValue();
            if (!(playlists instanceof Collection) || !((Collection) playlists).isEmpty()) {
                for (Object item : playlists) {
                    Playlist playlist = (Playlist) item;
                    if (Intrinsics.areEqual(playlist.server, xtreamServer) && Intrinsics.areEqual(playlist.username, intent.getStringExtra("user"))) {
                        return;
                    }
                }
            }
            Coroutines.launch(AppState.scope, null, null, new StartSyncService(intent, xtreamServer, null), 3);
            return;
        }
        // Without a playlist_url extra, the intent's data uri is used when its text starts with
        // http, which also admits https; with neither, the method returns.
        String playlistUrl = intent.getStringExtra("playlist_url");
        if (playlistUrl == null) {
            Uri data = intent.getData();
            if (data == null || (playlistUrl = data.toString()) == null || !Regex2.startsWith(playlistUrl, "http", false)) {
                playlistUrl = null;
            }
            if (playlistUrl == null) {
                return;
            }
        }
        // A url that already belongs to a loaded playlist is not added again, and no log is
        // written.
        Iterable playlists = (Iterable) ((MutableStateFlow) AppState.playlists).getValue();
        if (!(playlists instanceof Collection) || !((Collection) playlists).isEmpty()) {
            for (Playlist playlist : (Iterable<Playlist>) playlists) {
                if (Intrinsics.areEqual(playlist.url, playlistUrl)) {
                    return;
                }
            }
        }
        String epgUrlExtra = intent.getStringExtra("epg_url");
        String epgUrl = epgUrlExtra != null ? epgUrlExtra : noEpg;
        Coroutines.launch(AppState.scope, null, null, new ResumeSyncService(intent, playlistUrl, epgUrl, null), 3);
    }

    /**
     * Posts one Choreographer frame callback only while the activity is not yet ready;
     * frameScheduled stays true, so later calls never post again.
     */
    public final void scheduleFrameCallback() {
        if (!frameScheduled && !ready) {
            frameScheduled = true;
            Choreographer.getInstance().postFrameCallback(new MainActivityTask(this, 1));
        }
    }

    /**
     * Cold-start setup in a fixed order: EPG start work, the start-guard strike count with
     * optional low-RAM decoding, a delayed task, AppState init, licence state, the boot intro
     * decision, the back callback and a draw listener. A non-null bundle skips the strike count
     * and the intro.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        Context applicationContext = getApplicationContext();
        ViewGroup decorGroup = null;
        Coroutines.launch(lifecycleScope, null, null, new EpgStartTask(applicationContext, null), 3);
        // Counts launches that did not reach a real onStop: each cold create stores strikes + 1,
        // and once 3 are stored the next one runs in safe mode and stores 1. Trace from 0: three
        // launches store 1, 2 and 3; the fourth reads 3, forces the low-RAM decoder limits and
        // stores 1.
        if (bundle == null) {
            Object safeStart;
            try {
                SharedPreferences sharedPreferences = getSharedPreferences("startguard", 0);
                int strikes = android.support.v4.media.session.b_2.C(sharedPreferences.getInt("strikes", 0), 0, 1000);
                LaunchDecision decision;
                if (strikes >= 3) {
                    decision = new LaunchDecision(1, true);
                } else {
                    decision = new LaunchDecision(strikes + 1, false);
                }
                sharedPreferences.edit().putInt("strikes", decision.strikesToStore).apply();
                safeStart = decision.safeModeThisLaunch;
            } catch (Throwable e) {
                safeStart = android.support.v4.media.session.b_2.I(e);
            }
            // a failed read counts as a normal start
            if ((Boolean) (safeStart instanceof Failure ? Boolean.FALSE : safeStart)) {
                DecoderLimits.INSTANCE.setForceLowRam(true);
                DecoderLimits.lowRamLimit = true;
            }
        }
        Context delayedContext = getApplicationContext();
        // The task runs 10000 ms later on the main looper with this activity and the application
        // context.
        new Handler(getMainLooper()).postDelayed(new DelayedStartRunnable(this, delayedContext), 10000L);
        // AppState is initialized before the licence check and the intro decision below.
        AppState.init(this);
        LicenseManager licenseManager = LicenseManager.INSTANCE;
        LicenseManager.appContext = getApplicationContext();
        // A device id is generated once and kept in the tytv_license prefs; a blank stored id is
        // replaced as well.
        SharedPreferences licensePrefs = getApplicationContext().getSharedPreferences("tytv_license", 0);
        LicenseManager.prefs = licensePrefs;
        String deviceId = licensePrefs.getString("device_id", null);
        if (deviceId == null || StringUtils.isBlank(deviceId)) {
            LicenseManager.prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply();
        }
        // Local unlock needs both the unlocked flag and an email containing '@'. Access is cleared
        // when now is past the stored expiry plus 2592000000 ms, which is 30 days; a null expiry
        // never clears. Example: an expiry of T still unlocks at T plus 29 days and is cleared
        // after T plus 30 days.
        if (LicenseManager.prefs.getBoolean("unlocked", false) && StringUtils.contains(LicenseManager.getEmail(), "@", false)) {
            Long activatedAt = LicenseManager.getExpiresAt();
            if (activatedAt != null && System.currentTimeMillis() > activatedAt + 2592000000L) {
                LicenseManager.lockReason = "expired";
                LicenseManager.clearLocalAccess();
            } else {
                LicenseManager.unlocked.setValue(Boolean.TRUE);
                Boolean dvr = LicenseManager.prefs.getBoolean("dvr", false);
                LicenseManager.dvr.setValue(dvr);
                LicenseManager.expiry.setValue(LicenseManager.formatExpiry(activatedAt));
                long lastVerified = LicenseManager.getLastCheckAt();
                // Verification is flagged overdue only when a last check exists (above 0) and is
                // more than 30 days old; a licence never checked is not overdue.
                Boolean verifyOverdue = lastVerified > 0L && System.currentTimeMillis() - lastVerified > 2592000000L;
                LicenseManager.verifyOverdue.setValue(verifyOverdue);
            }
        } else {
            // Without a local unlock, all four licence flows are reset to locked defaults.
            Boolean locked = Boolean.FALSE;
            LicenseManager.unlocked.setValue(locked);
            LicenseManager.dvr.setValue(locked);
            LicenseManager.expiry.setValue(null);
            LicenseManager.verifyOverdue.setValue(locked);
        }
        // Recording status and the licence refresh start on IO only when the licence is unlocked
        // after the checks above.
        if ((Boolean) LicenseManager.unlocked.getValue()) {
            Coroutines.launch(AppState.scope, DispatcherKind.IO, null, new RecordingStatus(2, null), 2);
            Coroutines.launch(AppState.scope, DispatcherKind.IO, null, new LicenseRefreshTask(2, null), 2);
        }
        boolean restored = bundle != null;
        // Labelled blocks let every exit path jump past the intro setup to the common tail; the
        // intro is considered only when no session already exists.
        introBlock:
        {
            if (ScreenActions.intro == null) {
                Object systemService = getSystemService("activity");
                ActivityManager activityManager;
                if (systemService instanceof ActivityManager) {
                    activityManager = (ActivityManager) systemService;
                } else {
                    activityManager = null;
                }
                // Every memory probe failure counts as not low: a missing ActivityManager or a
                // throwing isLowRamDevice gives false, and a throwing getMemoryInfo leaves
                // lowMemory at the new object's default of false.
                Pair memoryState;
                if (activityManager == null) {
                    memoryState = new Pair(Boolean.FALSE, Boolean.FALSE);
                } else {
                    Object lowRam;
                    try {
                        lowRam = activityManager.isLowRamDevice();
                    } catch (Throwable e) {
                        lowRam = android.support.v4.media.session.b_2.I(e);
                    }
                    Boolean isLowRam = (Boolean) (lowRam instanceof Failure ? Boolean.FALSE : lowRam);
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    try {
                        activityManager.getMemoryInfo(memoryInfo);
                    } catch (Throwable e) {
                        android.support.v4.media.session.b_2.I(e);
                    }
                    Boolean lowMemoryNow = memoryInfo.lowMemory;
                    memoryState = new Pair(isLowRam, lowMemoryNow);
                }
                boolean lowRamDevice = (Boolean) memoryState.first;
                boolean lowMemory = (Boolean) memoryState.second;
                boolean alreadyPlayed = ScreenActions.introPlayed;
                // The intro asset counts as present only when it opens with a length above 0; the
                // descriptor is closed on both paths, and any failure counts as missing.
                Object hasIntro;
                try {
                    AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.splash_intro);
                    boolean nonEmpty;
                    try {
                        nonEmpty = descriptor.getLength() > 0L;
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(descriptor, e);
                        throw e;
                    }
                    CloseUtils.closeFinally(descriptor, null);
                    hasIntro = nonEmpty;
                } catch (Throwable e) {
                    hasIntro = android.support.v4.media.session.b_2.I(e);
                }
                boolean introAvailable = (Boolean) (hasIntro instanceof Failure ? Boolean.FALSE : hasIntro);
                // Reasons are checked in this order and the first match wins, so a restored
                // activity on a low-RAM device logs not-cold-start.
                PlaybackDecision decision;
                if (alreadyPlayed) {
                    decision = new PlaybackDecision("already-played", false);
                } else if (restored) {
                    decision = new PlaybackDecision("not-cold-start", false);
                } else if (lowRamDevice) {
                    decision = new PlaybackDecision("low-ram-device", false);
                } else if (lowMemory) {
                    decision = new PlaybackDecision("low-memory", false);
                } else if (!introAvailable) {
                    decision = new PlaybackDecision("missing", false);
                } else {
                    decision = new PlaybackDecision("cold-start", true);
                }
                if (!decision.play) {
                    Log.i("TYTV", "boot intro skip (" + decision.reason + ")");
                } else {
                    // introPlayed is set before attaching, so a failed attach is not tried again
                    // on a later create.
                    ScreenActions.introPlayed = true;
                    LaunchSession launchSession = new LaunchSession(this, null);
                    ScreenActions.intro = launchSession;
                    Throwable failure;
                    attach:
                    {
                        try {
                            Window window = getWindow();
                            View decorView;
                            if (window != null) {
                                decorView = window.getDecorView();
                            } else {
                                decorView = null;
                            }
                            if (decorView instanceof ViewGroup) {
                                decorGroup = (ViewGroup) decorView;
                            }
                            // Without a decor ViewGroup the session ends as no-decor and skips the
                            // failure log.
                            if (decorGroup == null) {
                                launchSession.finish("no-decor");
                                break introBlock;
                            }
                            // Opaque black full-screen overlay that takes clicks and keys, is
                            // hidden from accessibility (mode 2) and takes focus; it holds a
                            // centered full-size SurfaceView whose surface callbacks go to the
                            // session.
                            FrameLayout overlay = new FrameLayout(this);
                            overlay.setBackgroundColor(-16777216);
                            overlay.setClickable(true);
                            overlay.setFocusable(true);
                            overlay.setFocusableInTouchMode(true);
                            overlay.setImportantForAccessibility(2);
                            overlay.setOnClickListener(new NoOpClickListener());
                            overlay.setOnKeyListener(new ConsumeKeyListener());
                            SurfaceView surfaceView = new SurfaceView(this);
                            surfaceView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
                            overlay.addView(surfaceView);
                            decorGroup.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
                            launchSession.overlay = overlay;
                            overlay.bringToFront();
                            overlay.requestFocus();
                            surfaceView.getHolder().addCallback(new IntroSurfaceCallback(launchSession));
                        } catch (Throwable e) {
                            failure = e;
                            break attach;
                        }
                        // Timeouts at 5 s and 8 s and a poll at 400 ms are posted on the session's
                        // handler; success jumps to the tail, while a throw from attaching or
                        // posting ends the session as attach-error.
                        Handler handler = launchSession.handler;
                        try {
                            handler.postDelayed(new TimeoutTask(launchSession, 0), 5000L);
                            handler.postDelayed(new TimeoutTask(launchSession, 1), 8000L);
                            handler.postDelayed(launchSession.pollTask, 400L);
                            break introBlock;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Log.w("TYTV", "boot intro failed to attach", failure);
                    launchSession.finish("attach-error");
                }
            }
        }
        // Back handling and the draw listener are registered on every create, restored or not; the
        // BooleanRef is shared with the listener.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        startIntent = getIntent();
        Ref.BooleanRef drawCounter = new Ref.BooleanRef();
        getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(new StartupDrawListener(drawCounter, this));
    }

    /**
     * Runs three named teardown steps in fixed order: presence, intro, then phone remote, whose
     * step is built with isFinishing read before any step runs.
     */
    @Override
    public final void onDestroy() {
        Pair[] steps = new Pair[3];
        boolean finishing = isFinishing();
        DefaultActions presence = new DefaultActions(13);
        steps[0] = new Pair("presence", presence);
        DefaultActions intro = new DefaultActions(14);
        steps[1] = new Pair("intro", intro);
        ToggleAction phoneRemote = new ToggleAction(0, finishing);
        steps[2] = new Pair("phone remote", phoneRemote);
        BackupService guard = shutdownGuard;
        AtomicBoolean done = (AtomicBoolean) guard.done;
        // run the shutdown steps once; a failing step does not stop the others
        if (done.compareAndSet(false, true)) {
            for (int i = 0; i < 3; i++) {
                Pair step = steps[i];
                String name = (String) step.first;
                Action action = (Action) step.second;
                try {
                    action.run();
                } catch (Throwable e) {
                    ((CrashLambda) guard.onError).invoke(name, e);
                }
            }
        }
        // super.onDestroy runs after the steps, also on a second call where the guard skips them.
        super.onDestroy();
    }

    /**
     * Once ready, intents go straight to handleIntent with whileRunning true; before that they are
     * queued in pendingIntents in arrival order.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (ready) {
            handleIntent(intent, true);
        } else {
            pendingIntents.add(intent);
        }
    }

    /**
     * Each cleanup is wrapped on its own, so one failure skips neither the others nor
     * super.onStop.
     */
    @Override
    public final void onStop() {
        // A real stop, not a configuration change, clears the start-guard strikes, so only
        // launches that never stop normally build toward safe mode.
        if (!isChangingConfigurations()) {
            try {
                Context applicationContext = getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("startguard", 0);
                // Writes only when the count is non-zero, which avoids a prefs write on every
                // stop.
                if (sharedPreferences.getInt("strikes", 0) != 0) {
                    sharedPreferences.edit().putInt("strikes", 0).apply();
                }
            } catch (Throwable e) {
                android.support.v4.media.session.b_2.I(e);
            }
        }
        try {
            // Presence is stopped on every stop, configuration changes included.
            PlaylistPresenceManager.stopPlaylist();
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.I(e);
        }
        if (!isChangingConfigurations()) {
            try {
                // Picture-in-picture is released only on a real stop, not during a configuration
                // change.
                PipHelper.releasePip(null);
            } catch (Throwable e) {
                android.support.v4.media.session.b_2.I(e);
            }
        }
        super.onStop();
    }

    /** Keeps the screen on while a player asks for it (the root content's callback). */
    public final void keepScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Gaining focus triggers the startup frame callback; later focus gains do nothing because of
     * scheduleFrameCallback's flags.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            scheduleFrameCallback();
        }
    }
}
