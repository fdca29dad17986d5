/*
 * Carries out one of twenty-nine small UI, player, recording, remote-client and playlist actions
 * as a no-argument callback, chosen by kind when the task is invoked rather than when it is built.
 * The constructor only stores two untyped payloads; invoke casts them to whatever that branch
 * needs and returns either a computed value or Unit. Most branches write to shared AppState flows,
 * Compose state holders or LivePlayer fields and then hand off to another callback, handler
 * or coroutine. The largest branch, the default, removes one playlist and strips every per-profile
 * preference, favorite, folder and expiry record keyed to its id. Kinds 12 and 17, ScreenContent's, are in
 * app.screens.OverlapActions.
 */
package app.tasks;

import app.crash.CrashReporter;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.CatalogEntry;
import app.playlist.Channel;
import app.playlist.ChannelCacheClearJob;
import app.playlist.CloseReason;
import app.playlist.Program;
import app.playlist.ErrorMessages2;
import app.playlist.FavList;
import app.playlist.FolderUtils;
import app.playlist.GuideEntry;
import app.playlist.Idle;
import app.playlist.Outcome;
import app.playlist.Playlist;
import app.playlist.Profile;
import app.playlist.Reminders;

import app.dvr.ConflictPolicy;
import app.dvr.Recording;
import app.dvr.StreamRecorder;

import app.player.MediaInfo;
import app.player.OverlayMode;
import app.player.HlsLiveRecorder;
import app.player.PlaybackAction;
import app.player.PlaybackSlot;
import app.player.LivePlayer;
import app.player.WatchdogState;

import app.presence.PlaylistPresenceManager;

import app.screens.AddPlaylistScreen;
import app.screens.ChannelEntry;
import app.screens.HomeScreen;
import app.screens.MovieDetailScreen;
import app.screens.MultiView;
import app.screens.PipHelper;
import app.screens.PlayerScreen;
import app.screens.RecordingActions;
import app.screens.ScreenActions;
import app.screens.ShowDetailScreen;
import app.screens.StopRecordingJob;
import app.screens.VodPlayerScreen;

import app.remote.server.RemoteHandler;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.alsavia.tytv.OrbitApp;
import com.alsavia.tytv.ui.Screen;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import coroutines.Coroutines;
import coroutines.JobHandle;

import dispatch.DispatcherKind;

import image.SizeBuilder;

import media.common.SeekablePlayer;
import media.pipeline.PlayerEngine;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

// Runs one of several small callbacks; kind picks which one.
public final class ActionTask implements b4.Function0 {
    /**
     * Branch selector: values 0 to 28 map to the numbered cases, and any other value runs the
     * default playlist-removal branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind; each branch casts it at invoke time, so a payload of the
     * wrong type fails with ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second, which differs from the field order.
     */
    public ActionTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrbitApp orbitApp = (OrbitApp) this.first;
                SizeBuilder sizeBuilder = new SizeBuilder(orbitApp);
                // Low-RAM devices get 0.055 and others 0.12, so the cache is sized as a smaller
                // fraction of memory when RAM is tight.
                double size = ((Boolean) ((ConfigFactory) this.second).a()).booleanValue() ? 0.055d : 0.12d;
                // Both candidate values lie inside [0.0, 1.0], so with these constants the range
                // check never throws.
                if (!(0.0d <= size) || !(size <= 1.0d)) {
                    throw new IllegalArgumentException("size must be in the range [0.0, 1.0].");
                }
                sizeBuilder.sizePercent = size;
                return sizeBuilder.build();
            case 1:
                return new app.playlist.RemoteServer.ServeClient((Socket) this.first, (RemoteHandler) this.second).invoke();
            case 2:
                File file = (File) this.first;
                // The cached program data is looked up in the given file under the playlist's id.
                return AppState.readProgramCache(file, ((Playlist) this.second).id);
            case 3:
                return ((StreamRecorder) this.first).fetchText((String) this.second);
            case 4:
                String mapUrl = ((MediaInfo) this.second).map;
                StreamRecorder streamRecorder = (StreamRecorder) this.first;
                // The map URL from the media info is downloaded as init.mp4 inside the recorder's
                // output directory, and the result of downloadFile is returned.
                return streamRecorder.downloadFile(new File(streamRecorder.outputDir, "init.mp4"), mapUrl);
            case 5:
                // The ref's element is read only when the task runs, so the text fetched is for
                // whatever URL was last stored in the ref before invoke.
                return ((StreamRecorder) this.first).fetchText((String) ((Ref.ObjectRef) this.second).element);
            case 6:
                LivePlayer playerController = (LivePlayer) this.first;
                Handler handler = playerController.handler;
                HlsLiveRecorder playRequest = (HlsLiveRecorder) this.second;
                // The playback request is posted to the controller's handler instead of run
                // directly, so it executes on the handler's thread in queue order.
                handler.post(new PlaybackAction(playerController, playRequest, 1));
                return Unit.INSTANCE;
            case 7:
                // Only logs, including the stream limit for the playlist from
                // LivePlayer.maxStreamsFor.
                Log.i("TYTV", "open waiting on previous close (reclaim, playlist limit " + LivePlayer.maxStreamsFor(((Playlist) this.second).id) + ")");
                return Unit.INSTANCE;
            case 8:
                boolean pipActive;
                // Picture-in-picture counts as active when the PiP flow holds a playlist id, or
                // when the host is an Activity currently in PiP mode; a non-Activity host counts
                // as not in PiP.
                if (((MutableStateFlow) PipHelper.playlistIdStateFlow.flow).getValue() == null) {
                    Object host = this.second;
                    Activity activity = host instanceof Activity ? (Activity) host : null;
                    pipActive = activity != null && activity.isInPictureInPictureMode();
                } else {
                    pipActive = true;
                }
                LivePlayer pausedPlayer = (LivePlayer) this.first;
                // Checking isInitialized on the lazy player keeps this pause path from creating a
                // player only to release its surface; released or previewing controllers are
                // skipped.
                if (!pausedPlayer.released.get() && ((Lazy) pausedPlayer.player).isInitialized() && !pausedPlayer.previewing) {
                    boolean hasTimeshift = pausedPlayer.timeshift != null;
                    boolean isVod = pausedPlayer.isVod;
                    boolean timeshiftPaused = pausedPlayer.timeshiftPaused;
                    PlaybackSlot playbackSlot = pausedPlayer.bandwidthMonitor;
                    // The surface is released only for live playback that is visible outside PiP,
                    // has no timeshift and is not paused in timeshift; the cancelled flag makes a
                    // second call a no-op.
                    if (!pipActive && !playbackSlot.cancelled && !hasTimeshift && !isVod && !timeshiftPaused) {
                        playbackSlot.cancelled = true;
                        playbackSlot.ready = false;
                        LivePlayer slotPlayer = (LivePlayer) playbackSlot.host.player;
                        // The current position is saved in paused and the clock value in
                        // startedAt, so resuming can tell where playback stopped and how long it
                        // has been parked.
                        playbackSlot.paused = ((PlayerEngine) slotPlayer.getPlayer()).currentPosition();
                        playbackSlot.startedAt = ((Number) playbackSlot.cell.invoke()).longValue();
                        ((PlayerEngine) slotPlayer.getPlayer()).setVideoEnabled(false);
                        ((PlayerEngine) slotPlayer.getPlayer()).detachSurface();
                        // Pending startup checks are dropped so they do not fire against a player
                        // whose video and surface were just detached.
                        slotPlayer.handler.removeCallbacks(slotPlayer.startupCheck);
                        Log.i("TYTV", "player: surface released for the pause");
                    }
                }
                return Unit.INSTANCE;
            case 9:
                WatchdogState watchdogState = (WatchdogState) this.first;
                kotlinx.coroutines.Job jobHandle = watchdogState.job;
                // The watchdog's job is cancelled and its reference cleared before the
                // controller's own watchdog is cancelled, so neither can restart playback during
                // parking.
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                watchdogState.job = null;
                LivePlayer parkedPlayer = (LivePlayer) this.second;
                parkedPlayer.cancelWatchdog();
                // Parking applies only to live, non-preview playback; VOD and previews keep their
                // state.
                if (!parkedPlayer.isVod && !parkedPlayer.previewing) {
                    Channel channel = parkedPlayer.primaryChannel;
                    // The primary channel is preferred and the current channel is the fallback; if
                    // both are null nothing is parked and the player session is not released.
                    if (channel == null) {
                        channel = parkedPlayer.currentChannel;
                    }
                    if (channel != null) {
                        // The channel is kept in pendingChannel before every channel field is
                        // cleared below, so it can be reopened later.
                        parkedPlayer.pendingChannel = channel;
                        PlaybackSlot playbackSlot2 = parkedPlayer.bandwidthMonitor;
                        // A slot already cancelled by the surface-release branch is marked ready
                        // so that the parked state is consistent with it.
                        if (playbackSlot2.cancelled) {
                            playbackSlot2.ready = true;
                        }
                        // The generation is bumped before teardown so callbacks from the old
                        // session can tell they are stale; recoverPreview callbacks are removed
                        // for the same reason.
                        parkedPlayer.bumpGeneration();
                        parkedPlayer.handler.removeCallbacks(parkedPlayer.recoverPreview);
                        parkedPlayer.stopTimeshift();
                        parkedPlayer.currentChannel = null;
                        parkedPlayer.primaryChannel = null;
                        parkedPlayer.backups = null;
                        parkedPlayer.activeBackupLabel.setValue(null);
                        MutableStateFlow statusText = parkedPlayer.statusText;
                        statusText.setValue("");
                        // Any failure while releasing the session is caught and wrapped without
                        // rethrowing, so presence is still stopped and the breadcrumb still
                        // recorded.
                        try {
                            parkedPlayer.releasePlayerSession();
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        PlaylistPresenceManager.stopPlaylist();
                        CrashReporter.instance.addBreadcrumb("player", "parked (background)");
                    }
                }
                return Unit.INSTANCE;
            // Rewinds the player to the start and then hides any overlay by setting the mode to
            // NONE.
            case 10:
                ((SeekablePlayer) (ExoPlayer) this.first).seekTo(0L, 5);
                OverlayMode overlayMode = OverlayMode.NONE;
                ((MutableState) this.second).setValue(overlayMode);
                return Unit.INSTANCE;
            case 11:
                // The callback runs for every outcome except CloseReason.INSTANCE.
                if (!Intrinsics.areEqual((Outcome) this.first, CloseReason.INSTANCE)) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 13:
                Recording recording = (Recording) this.first;
                ((MutableState) this.second).setValue(null);
                // The state is cleared first so the UI updates at once, while the stop runs as a
                // coroutine on the IO dispatcher in AppState.scope.
                Coroutines.launch(AppState.scope, DispatcherKind.IO, null, new StopRecordingJob(recording.id, null), 2);
                return Unit.INSTANCE;
            case 14:
                // The manual guide fix for the channel is cleared and a status message is set
                // before the callback runs.
                AppState.setEpgFix((Channel) this.first, null);
                AppState.setSearchQuery2("Back to the automatic guide match. Updating the guide…");
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 15:
                Reminders.addReminder((Channel) this.first, (Program) this.second);
                return Unit.INSTANCE;
            case 16:
                // The callback receives a one-channel list and a starting index of 0.
                List channelList = CollectionsKt.listOf((Channel) this.second);
                Integer num = 0;
                ((Function2) this.first).invoke(channelList, num);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.first).invoke(((MovieDetailScreen) this.second).from);
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.first).invoke(((ShowDetailScreen) this.second).from);
                return Unit.INSTANCE;
            case 20:
                Screen screen = ((AddPlaylistScreen) this.first).from;
                // A null origin screen falls back to HomeScreen, so going back from
                // AddPlaylistScreen always has a destination; cases 21 to 23 copy their origin
                // as-is, null included.
                if (screen == null) {
                    screen = HomeScreen.instance;
                }
                ((MutableState) this.second).setValue(screen);
                return Unit.INSTANCE;
            case 21:
                ((MutableState) this.second).setValue(((MultiView) this.first).from);
                return Unit.INSTANCE;
            case 22:
                ((MutableState) this.second).setValue(((PlayerScreen) this.first).from);
                return Unit.INSTANCE;
            case 23:
                ((MutableState) this.second).setValue(((VodPlayerScreen) this.first).from);
                return Unit.INSTANCE;
            case 24:
                MutableState catalogState = (MutableState) this.first;
                // When ErrorMessages2.nextState returns null, the int state is reset to -1 and the
                // catalog state becomes Idle.IDLE; otherwise the next state is stored and the int
                // state is left alone.
                CatalogEntry nextState = ErrorMessages2.nextState((CatalogEntry) catalogState.getValue());
                if (nextState == null) {
                    ((MutableIntState) this.second).setIntValue(-1);
                    nextState = Idle.IDLE;
                }
                catalogState.setValue(nextState);
                return Unit.INSTANCE;
            case 25:
                // The tab index is reset to -1 before the callback runs.
                ((MutableIntState) this.second).setIntValue(-1);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 26:
                GuideEntry guideEntry = (GuideEntry) this.first;
                String folderKey = guideEntry.key;
                // Only the folder grouping with this key is removed from the playlist-folder list;
                // the message confirms that its playlists remain.
                AppState.INSTANCE.setPlaylistFolders(FolderUtils.removeFolder(folderKey, (List) AppState.playlistFolders.getValue()));
                String label = guideEntry.label.concat(" ungrouped. The playlists are still here.");
                ((MutableState) this.second).setValue(label);
                return Unit.INSTANCE;
            case 27:
                // The profile's id is selected before the callback, so the callback sees the new
                // selection.
                AppState.selectPlaylist(((Profile) this.first).id);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 28:
                EmptySet emptySet = EmptySet.INSTANCE;
                Profile selectedProfile = (Profile) this.first;
                ((MutableState) this.second).setValue(emptySet);
                // The selection state is emptied first, then a copy of the profile built with the
                // empty set is passed to AppState.updatePlaylist.
                AppState.updatePlaylist(Profile.copy$default(selectedProfile, null, 0L, false, emptySet, null, 47));
                return Unit.INSTANCE;
            default:
                Playlist playlist = (Playlist) this.first;
                MutableState dialogState = (MutableState) this.second;
                AppState appState = AppState.INSTANCE;
                String playlistId = playlist.id;
                // The time is captured before any removal work and passed to refreshExpiry at the
                // end.
                long currentTimeMillis = System.currentTimeMillis();
                Iterable storedPlaylists = (Iterable) AppState.playlists.getValue();
                ArrayList remainingPlaylists = new ArrayList();
                // Playlists are filtered by id, so every entry with a matching id is removed; an
                // unknown id leaves the list unchanged but still writes it back.
                for (Object entry : storedPlaylists) {
                    if (!Intrinsics.areEqual(((Playlist) entry).id, playlistId)) {
                        remainingPlaylists.add(entry);
                    }
                }
                MutableStateFlow playlistsFlow = AppState.playlists;
                playlistsFlow.setValue(remainingPlaylists);
                // The filtered list is written to the flow and saved to the store, so memory and
                // persisted data agree.
                AppState.getStore().savePlaylists(remainingPlaylists);
                MutableStateFlow channelsFlow = AppState.channels;
                Object previousChannels;
                ArrayList remainingChannels;
                // Compare-and-set retry loop: if another writer changes the channel list between
                // the read and the write, the filter is run again on the fresh list so that update
                // is not lost.
                do {
                    previousChannels = channelsFlow.getValue();
                    Iterable channelEntries = (List) previousChannels;
                    remainingChannels = new ArrayList();
                    for (Object entry : channelEntries) {
                        if (!Intrinsics.areEqual(((Channel) entry).playlistId, playlistId)) {
                            remainingChannels.add(entry);
                        }
                    }
                } while (!channelsFlow.compareAndSet(previousChannels, remainingChannels));
                // Each profile's favorites are stored separately, so the same cleanup runs once
                // per profile.
                for (Profile profile : (List<Profile>) AppState.favoriteFlow.getValue()) {
                    AppPrefs store = AppState.getStore();
                    String profileId = profile.id;
                    Iterable favorites = AppState.getStore().getFavorites(profile.id);
                    ArrayList updatedFavorites = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                    for (FavList favList : (Iterable<FavList>) favorites) {
                        Iterable keys = favList.keys;
                        ArrayList keptKeys = new ArrayList();
                        for (Object key : keys) {
                            // Favorite keys are matched on the id plus a pipe, so for id p1 the
                            // key p1|abc is dropped while p10|abc is kept.
                            if (!StringsKt.startsWith((String) key, playlistId.concat("|"), false)) {
                                keptKeys.add(key);
                            }
                        }
                        // Every favorite list is kept even when it ends up empty; only its keys
                        // are filtered.
                        updatedFavorites.add(FavList.copy(favList, 0, null, keptKeys, 3));
                    }
                    store.saveFavorites(profileId, updatedFavorites);
                    // A profile whose active playlist was the removed one is replaced with a copy
                    // through AppState.updatePlaylist.
                    if (Intrinsics.areEqual(profile.activePlaylist, playlistId)) {
                        AppState.updatePlaylist(Profile.copy$default(profile, null, 0L, false, null, "", 31));
                    }
                }
                // The list order is reloaded after the playlist list changes and before the
                // per-profile folder cleanup.
                AppState.loadListOrder();
                for (Profile profile : (List<Profile>) AppState.favoriteFlow.getValue()) {
                    AppPrefs store = AppState.getStore();
                    String foldersKey = AppState.readSetting(profile, "playlistFolders");
                    // Playlist folders are parsed from raw JSON, the id is removed from them, and
                    // the result is serialized back under the same profile setting key.
                    store.putString(foldersKey, FolderUtils.serializeFolders(FolderUtils.removeKeysFromFolders(FolderUtils.parseFolders(AppState.getStore().getRawJson(AppState.readSetting(profile, "playlistFolders"))), CollectionsKt.listOf(playlistId))));
                    // The cleanup covers the folders of every catalog category, each stored under
                    // catFolders. followed by that category's key.
                    Iterator categoryIterator = CatalogCategory.entries.iterator();
                    while (categoryIterator.hasNext()) {
                        CatalogCategory catalogCategory = (CatalogCategory) categoryIterator.next();
                        AppPrefs categoryStore = AppState.getStore();
                        String categoryKey = AppState.readSetting(profile, "catFolders.".concat(catalogCategory.key));
                        Iterable categoryFolders = FolderUtils.parseFolders(AppState.getStore().getRawJson(AppState.readSetting(profile, "catFolders.".concat(catalogCategory.key))));
                        ArrayList keptFolders = new ArrayList();
                        for (GuideEntry folder : (Iterable<GuideEntry>) categoryFolders) {
                            Iterable members = folder.members;
                            ArrayList keptMembers = new ArrayList();
                            for (Object member : members) {
                                if (!FolderUtils.belongsToPlaylist((String) member, playlistId)) {
                                    keptMembers.add(member);
                                }
                            }
                            // Folder members that belong to the playlist, as judged by
                            // FolderUtils.belongsToPlaylist, are removed.
                            GuideEntry updatedFolder = GuideEntry.copy$default(folder, null, keptMembers, 3);
                            // Folders left without members are dropped.
                            if (updatedFolder.members.isEmpty()) {
                                updatedFolder = null;
                            }
                            // Only folders that still have members are saved, so a category whose
                            // folders all empty out is saved as an empty list.
                            if (updatedFolder != null) {
                                keptFolders.add(updatedFolder);
                            }
                        }
                        categoryStore.putString(categoryKey, FolderUtils.serializeFolders(keptFolders));
                    }
                    AppPrefs hiddenStore = AppState.getStore();
                    String hiddenKey = AppState.readSetting(profile, "hiddenPlaylists");
                    // The id is removed from the hidden-playlist set; if it was absent, the same
                    // set is saved again.
                    Set hiddenPlaylists = SetsKt.minus(AppState.getStore().readStringSet(AppState.readSetting(profile, "hiddenPlaylists")), playlistId);
                    hiddenStore.saveStringSet(hiddenKey, hiddenPlaylists);
                    AppPrefs groupStore = AppState.getStore();
                    String groupsKey = AppState.readSetting(profile, "favGroups");
                    Iterable favGroups = (Iterable) AppState.getStore().readStringSet(AppState.readSetting(profile, "favGroups"));
                    ArrayList keptGroups = new ArrayList();
                    for (Object group : favGroups) {
                        // Favorite groups that belong to the playlist are dropped, and the rest
                        // are saved back as a set.
                        if (!FolderUtils.belongsToPlaylist((String) group, playlistId)) {
                            keptGroups.add(group);
                        }
                    }
                    Set groupSet = CollectionsKt.toSet(keptGroups);
                    groupStore.saveStringSet(groupsKey, groupSet);
                    // An active selection of the form folder: plus a key refers to a folder, not a
                    // playlist, so it is checked against the folders that remain.
                    if (StringsKt.startsWith(profile.activePlaylist, "folder:", false)) {
                        List playlistFolders = FolderUtils.parseFolders(AppState.getStore().getRawJson(AppState.readSetting(profile, "playlistFolders")));
                        // The active folder stays selected only while it still exists.
                        boolean folderStillExists = false;
                        for (Object folder : playlistFolders) {
                            // The folders are read back after the save above, so for folder:news
                            // the check looks for key news in the updated list.
                            if (((GuideEntry) folder).key.equals(StringsKt.removePrefix(profile.activePlaylist, "folder:"))) {
                                folderStillExists = true;
                                break;
                            }
                        }
                        // A profile whose active folder no longer exists is replaced with a copy
                        // through AppState.updatePlaylist.
                        if (!folderStillExists) {
                            AppState.updatePlaylist(Profile.copy$default(profile, null, 0L, false, null, "", 31));
                        }
                    }
                }
                // Favorites are reloaded from prefs because they were rewritten directly in the
                // store above, and then a refresh is scheduled.
                AppState.loadFavoritesFromPrefs();
                AppState.scheduleRefresh(false);
                // Cached channel data is cleared in an IO coroutine that gets the removed id and
                // the remaining playlists, so this callback does not wait for it.
                Coroutines.launch(AppState.scope, DispatcherKind.IO, null, new ChannelCacheClearJob(playlistId, remainingPlaylists, null), 2);
                // The same id plus pipe prefix marks expiry records that belong to the playlist.
                String idPrefix = playlistId.concat("|");
                Iterable expiryShown = (Iterable) AppState.getStore().getExpiryShown();
                LinkedHashSet keptExpiry = new LinkedHashSet();
                for (Object entry : expiryShown) {
                    if (!StringsKt.startsWith((String) entry, idPrefix, false)) {
                        keptExpiry.add(entry);
                    }
                }
                // The expiry-shown set is saved only when filtering changed it, which avoids a
                // redundant write.
                if (!keptExpiry.equals(AppState.getStore().getExpiryShown())) {
                    AppState.getStore().saveStringSet("expiryShown", keptExpiry);
                }
                String expiryKey = AppState.expiryKey;
                // Expiry tracking is torn down only when the current expiry key belongs to the
                // removed playlist.
                if (expiryKey != null && StringsKt.startsWith(expiryKey, idPrefix, false)) {
                    MutableStateFlow cacheFlow = AppState.expiryMessage;
                    CharSequence title = (CharSequence) cacheFlow.getValue();
                    // If the cache flow is empty, the title comes from the second value of the
                    // cached pair, and then becomes an empty string if that is also missing.
                    if (title.length() == 0) {
                        Pair cachedTitle = AppState.cachedTitle;
                        if (cachedTitle != null) {
                            title = (String) cachedTitle.getSecond();
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = "";
                        }
                    }
                    String titleText = (String) title;
                    l4.l0_2 expiryJob = AppState.expiryJob;
                    // The pending job is cancelled and the three expiry fields are cleared
                    // together, so no stale expiry work survives the removal.
                    if (expiryJob != null) {
                        expiryJob.cancel(null);
                    }
                    AppState.expiryJob = null;
                    AppState.expiryKey = null;
                    AppState.cachedTitle = null;
                    // The cache flow is written only when it is non-empty, which avoids emitting
                    // an unchanged value.
                    if (((CharSequence) cacheFlow.getValue()).length() > 0) {
                        cacheFlow.setValue("");
                    }
                    // channelsById is cleared only when it currently holds that same title; an
                    // empty title skips the check.
                    if (titleText.length() > 0) {
                        MutableStateFlow channelsById = AppState.busyMessage;
                        if (Intrinsics.areEqual(channelsById.getValue(), titleText)) {
                            channelsById.setValue("");
                        }
                    }
                }
                // Expiry is recomputed from the time captured at the start, once all the removals
                // are done.
                AppState.refreshExpiry(currentTimeMillis);
                // The dialog is closed last, after every store and flow update has been issued.
                dialogState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
