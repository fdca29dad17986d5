/*
 * Turns a key event on the player screen into a playback action and returns Boolean.TRUE when the
 * key was consumed. It works on state shared with the screen: menuState holds the open overlay,
 * and controlsVisible, pendingSeek, pauseState and progressState are passed into the PlayerScreen
 * helpers that change them. With an overlay open, only back and escape are acted on, closing it.
 * With none open, keys of input type 2 drive seeking, play/pause, next item, overlays and, for DVR
 * entries in full mode, recording stop actions.
 */
package app.player;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import app.dvr.DvrRefreshMode;
import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.playlist.AppState;
import app.playlist.ResumeEntry;
import app.screens.RecordingActions;
import app.screens.StopRecordingJob2;

import inputtype.InputTypes;

import keyinput.KeyInput;
import keyinput.KeyInputEvents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import recomposer.IntCallback;
import recomposer.SourceSelector;

public final class KeyEventHandler implements Function1 {
    public final ResumeEntry $entry;
    public final SourceSelector $listState;
    public final LivePlayer $player;
    public final SourceSelector $positionState;
    public final SourceSelector $durationState;
    public final ExoPlayer $exoPlayer;
    public final CoroutineScope $scope;
    public final VodPlay $trackList;
    public final DvrRefreshMode playbackMode;
    public final MutableState controlsVisible;
    public final MutableState pendingSeek;
    public final IntCallback currentIndex;
    public final MutableState errorText;
    public final MutableState errorState;
    public final MutableState menuState;
    public final MutableState pauseState;
    public final MutableState progressState;

    /**
     * Arguments map to fields out of order: menuState comes fifth, and controlsVisible, pendingSeek,
     * pauseState, progressState, errorText and errorState follow the two selectors.
     */
    public KeyEventHandler(DvrRefreshMode refreshMode, ResumeEntry resumeEntry, LivePlayer playerController, VodPlay vodPlay, MutableState menuState, ExoPlayer exoPlayer, CoroutineScope coroutineScope, SourceSelector positionSelector, SourceSelector sourceSelector, MutableState controlsVisible, MutableState pendingSeek, MutableState pauseState, MutableState progressState, MutableState errorText, MutableState errorState, IntCallback intCallback, SourceSelector sourceSelector2) {
        this.playbackMode = refreshMode;
        $entry = resumeEntry;
        $player = playerController;
        $trackList = vodPlay;
        this.menuState = menuState;
        $exoPlayer = exoPlayer;
        $scope = coroutineScope;
        $positionState = positionSelector;
        $durationState = sourceSelector;
        this.controlsVisible = controlsVisible;
        this.pendingSeek = pendingSeek;
        this.pauseState = pauseState;
        this.progressState = progressState;
        this.errorText = errorText;
        this.errorState = errorState;
        this.currentIndex = intCallback;
        $listState = sourceSelector2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyInput) obj).nativeEvent;
        int keyCode = event.getKeyCode();
        MutableState menu = this.menuState;
        OverlayMode current = (OverlayMode) menu.getValue();
        OverlayMode none = OverlayMode.NONE;
        Boolean handled;
        // Returns TRUE for every input type, but only type 1 actually closes the overlay.
        if (current != none && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            if (InputTypes.matches(KeyInputEvents.type(event), 1)) {
                menu.setValue(none);
            }
            handled = Boolean.TRUE;
        } else if (menu.getValue() == none && InputTypes.matches(KeyInputEvents.type(event), 2)) {
            // Holding a key down seeks further the longer it repeats.
            int repeatCount = event.getRepeatCount();
            long step;
            // Example: repeat counts 5 to 12 give 60 s and above 12 give 120 s; counts 0 to 4
            // leave 0, which the seek cases replace with 30 s forward or 10 s back.
            if (repeatCount > 12) {
                step = 120000L;
            } else if (repeatCount > 4) {
                step = 60000L;
            } else {
                step = 0L;
            }
            if (playbackMode == DvrRefreshMode.FULL
                    && (keyCode == KeyEvent.KEYCODE_MEDIA_RECORD || keyCode == KeyEvent.KEYCODE_PROG_RED)) {
                // "dvr:42" yields "42"; an id without the prefix, or just "dvr:", gives null and
                // the key falls through to the switch.
                String entryId = $entry.entryId;
                String recordingId = StringsKt.removePrefix(entryId, "dvr:");
                if (!StringsKt.startsWith(entryId, "dvr:", false) || recordingId.length() <= 0) {
                    recordingId = null;
                }
                if (recordingId != null) {
                    MutableStateFlow pendingAction = RecordingActions.pendingAction;
                    List recordings = (List) RecordingScheduler.schedules.getValue();
                    long now = System.currentTimeMillis();
                    Iterator iterator = recordings.iterator();
                    Object found;
                    // Linear search of the scheduler's current list; takes the first recording
                    // with a matching id, or null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((Recording) found).id, recordingId));
                    Recording recording = (Recording) found;
                    PlayerScreen action;
                    if (recording != null) {
                        RecordingStatus status = recording.state;
                        String id = recording.id;
                        // RECORDING gives a stop action. SCHEDULED gives one only from 15 s before
                        // start up to, but not including, the end. Any other status or time gives
                        // none.
                        if (status == RecordingStatus.RECORDING) {
                            action = new StopAction(id);
                        } else if (status == RecordingStatus.SCHEDULED && now >= recording.padStart - 15000L
                                && now < recording.padStop) {
                            action = new ScheduledAction(id);
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action != null) {
                        RecordingScheduler recordingScheduler2 = RecordingScheduler.instance;
                        // Looked up again through findRecording and launched on IO only if found.
                        // Otherwise the record keys reach the switch's default and return false.
                        Recording recording2 = RecordingScheduler.findRecording(recordingId);
                        if (recording2 != null) {
                            BuildersKt.launch(AppState.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new StopRecordingJob2(action, recording2, null));
                            return Boolean.TRUE;
                        }
                    }
                }
            }
            boolean consumed;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    // While the error text starts with "Can't" or the error is StreamFailed, these
                    // keys retune the current channel instead of toggling playback. MEDIA_PAUSE
                    // only pauses: on a paused player it does nothing.
                    if (!StringsKt.startsWith((String) this.errorText.getValue(), "Can't", false)
                            && !(this.errorState.getValue() instanceof StreamFailed)) {
                        if (event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_PAUSE || $exoPlayer.getPlayWhenReady())
                            PlayerScreen.togglePlayPause($exoPlayer, this.pauseState, this.controlsVisible, this.pendingSeek, $trackList, this.currentIndex, $listState, $scope);
                    } else {
                        $player.retuneCurrent();
                    }
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_INFO:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    menu.setValue(OverlayMode.MENU);
                    this.controlsVisible.setValue(Boolean.TRUE);
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    // Example: with 3 entries at index 1, history is recorded for the current
                    // item, then index 2 plays from position 0; at index 2 nothing plays, but the
                    // key is still consumed.
                    if (this.currentIndex.intValue() + 1 < $trackList.entries.size()) {
                        PlayerScreen.recordHistory($trackList, $exoPlayer, this.currentIndex, $listState);
                        int next = this.currentIndex.intValue() + 1;
                        PlayerScreen.playVodItem($trackList, $player, this.currentIndex, $durationState, $listState, this.pauseState, $scope, this.controlsVisible, this.pendingSeek, next, 0L);
                    }
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_CAPTIONS:
                    menu.setValue(OverlayMode.SUBS);
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
                    menu.setValue(OverlayMode.AUDIO);
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    PlayerScreen.handleUpKey($scope, this.controlsVisible, this.pendingSeek, this.pauseState);
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // A step of 0 becomes a 30 s jump; the rewind case negates its value to seek
                    // backwards.
                    PlayerScreen.seekRelative($exoPlayer, $scope, $positionState, $durationState, this.controlsVisible, this.pendingSeek, this.pauseState, this.progressState, step <= 0L ? 30000L : step);
                    consumed = true;
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    PlayerScreen.seekRelative($exoPlayer, $scope, $positionState, $durationState, this.controlsVisible, this.pendingSeek, this.pauseState, this.progressState, -(step <= 0L ? 10000L : step));
                    consumed = true;
                    break;
                default:
                    consumed = false;
                    break;
            }
            handled = consumed;
        } else {
            // Any other input type, or any key other than back or escape while an overlay is open,
            // is not consumed.
            handled = Boolean.FALSE;
        }
        return handled;
    }
}
