/*
 * Maps remote-control key events on the live player to actions, returning TRUE when a key is
 * consumed and FALSE to let it pass on. An open panel takes precedence: Back or Escape closes it,
 * the INFO panel handles channel keys itself, and other panels get channel keys while FALSE is
 * returned. With no panel open, the select key is split into short and long presses by keyHeld and
 * repeatSent across its down and up events, and digits build numberInput with a restartable
 * timeout. The remaining keys record, favourite, seek, play or pause, open panels or zap. All
 * state goes through the holders and callbacks handed to the constructor.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.List;

import app.crash.DecodeException;
import app.dvr.DvrRefreshMode;
import app.playlist.AppState;
import app.playlist.Channel;
import app.screens.RecordingActions;

public final class RemoteKeyHandler implements b4.c_2 {
    public final LivePlayer player;
    public final DvrRefreshMode displayMode;
    public final I.Z_2 uiState;
    public final List channels;
    public final WatchdogState navigator;
    public final I.d0_2 zapCursor;
    public final l4.z_2 scope;
    public final I.Z_2 isPlaying;
    public final I.Z_2 infoVisible;
    /**
     * Set when a select key goes down with repeat count 0 and cleared on its key up; both the
     * long-press action and the short-press handling require it.
     */
    public final I.Z_2 keyHeld;
    /**
     * Marks that the long-press action already fired during the current hold, so it runs once per
     * hold and the following key up skips the short-press action.
     */
    public final I.Z_2 repeatSent;
    public final I.Z_2 playbackState;
    public final I.Z_2 errorMessage;
    public final I.Z_2 currentProgram;
    /**
     * Receives the current time plus 5000 ms after every playback-control key.
     */
    public final I.e0_2 hideTimer;
    public final I.Z_2 selectedChannel;
    public final I.d0_2 channelSource;
    public final Context context;
    public final I.Z_2 channelIndex;
    public final List zapChannels;
    public final int startIndex;
    public final I.Z_2 numberInput;
    public final I.Z_2 numberJob;

    public RemoteKeyHandler(LivePlayer livePlayer, DvrRefreshMode displayMode, I.Z_2 uiState, List channels, WatchdogState watchdogState, I.d0_2 intCallback, l4.z_2 scope, I.Z_2 isPlaying, I.Z_2 infoVisible, I.Z_2 keyHeld, I.Z_2 repeatSent, I.Z_2 playbackState, I.Z_2 errorMessage, I.Z_2 currentProgram, I.e0_2 sourceSelector, I.Z_2 selectedChannel, I.d0_2 channelSource, Context context, I.Z_2 channelIndex, List zapChannels, int startIndex, I.Z_2 numberInput, I.Z_2 numberJob) {
        this.player = livePlayer;
        this.displayMode = displayMode;
        this.uiState = uiState;
        this.channels = channels;
        this.navigator = watchdogState;
        this.zapCursor = intCallback;
        this.scope = scope;
        this.isPlaying = isPlaying;
        this.infoVisible = infoVisible;
        this.keyHeld = keyHeld;
        this.repeatSent = repeatSent;
        this.playbackState = playbackState;
        this.errorMessage = errorMessage;
        this.currentProgram = currentProgram;
        this.hideTimer = sourceSelector;
        this.selectedChannel = selectedChannel;
        this.channelSource = channelSource;
        this.context = context;
        this.channelIndex = channelIndex;
        this.zapChannels = zapChannels;
        this.startIndex = startIndex;
        this.numberInput = numberInput;
        this.numberJob = numberJob;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent e = ((l0.b_2) obj).a;
        c4.k_2.e(e, "e");
        int keyCode = e.getKeyCode();
        // Key event types: 1 = key up, 2 = key down.
        // Back / Escape closes any open panel.
        if ((PanelKind) this.uiState.getValue() != PanelKind.NONE && (keyCode == 4 || keyCode == 111)) {
            if (e4.a_2.u(l0.c_2.C(e), 1)) {
                this.uiState.setValue(PanelKind.NONE);
            }
            return Boolean.TRUE;
        }
        if ((PanelKind) this.uiState.getValue() == PanelKind.INFO) {
            // The invertZap preference is read on every event, so a change takes effect at once;
            // it swaps which of the two channel keys steps -1 and which steps +1.
            boolean invertZap = ((SharedPreferences) AppState.getStore().prefs).getBoolean("invertZap", false);
            KeyAction action;
            // 82 and 165 are KEYCODE_MENU and KEYCODE_INFO, which close the panel; 166 and 167 are
            // KEYCODE_CHANNEL_UP and KEYCODE_CHANNEL_DOWN.
            switch (keyCode) {
                case 82:
                case 165:
                    action = KeyAction.CLOSE;
                    break;
                case 166:
                    action = invertZap ? KeyAction.ZAP_NEXT : KeyAction.ZAP_PREVIOUS;
                    break;
                case 167:
                    action = invertZap ? KeyAction.ZAP_PREVIOUS : KeyAction.ZAP_NEXT;
                    break;
                default:
                    action = KeyAction.PASS;
                    break;
            }
            // Dispatch by ordinal: 0 steps channels by -1 and 1 by +1, both on key down; 2 closes
            // the panel on key down; 3 falls through to the general handling below with INFO still
            // open; any other ordinal throws DecodeException(0).
            int ordinal = action.ordinal();
            if (ordinal == 0) {
                if (e4.a_2.u(l0.c_2.C(e), 2)) {
                    // refreshChannels receives the direction before handleChannelKey sees the
                    // event with false; the key up of the same press is still consumed.
                    PlayerScreen.refreshChannels(this.channels, this.player, this.navigator, this.zapCursor, this.scope, this.isPlaying, this.infoVisible, -1);
                    PlayerScreen.handleChannelKey(this.channels, this.zapCursor, e, false);
                }
                return Boolean.TRUE;
            }
            if (ordinal == 1) {
                if (e4.a_2.u(l0.c_2.C(e), 2)) {
                    PlayerScreen.refreshChannels(this.channels, this.player, this.navigator, this.zapCursor, this.scope, this.isPlaying, this.infoVisible, 1);
                    PlayerScreen.handleChannelKey(this.channels, this.zapCursor, e, false);
                }
                return Boolean.TRUE;
            }
            if (ordinal == 2) {
                if (e4.a_2.u(l0.c_2.C(e), 2)) {
                    this.uiState.setValue(PanelKind.NONE);
                }
                return Boolean.TRUE;
            }
            if (ordinal != 3) {
                throw new DecodeException(0);
            }
        }
        // Any panel other than INFO, and INFO with a passed key, lands here: channel keys go to
        // handleChannelKey with true on key down, and FALSE lets the panel's own handling receive
        // the event.
        if ((PanelKind) this.uiState.getValue() != PanelKind.NONE) {
            if (e4.a_2.u(l0.c_2.C(e), 2)) {
                PlayerScreen.handleChannelKey(this.channels, this.zapCursor, e, true);
            }
            return Boolean.FALSE;
        }
        // DPAD_CENTER, ENTER, NUMPAD_ENTER
        boolean isSelect = keyCode == 23 || keyCode == 66 || keyCode == 160;
        // A key up matters only for a select key that went down while no panel was open; any other
        // key up passes through unconsumed.
        if (e4.a_2.u(l0.c_2.C(e), 1)) {
            if (!isSelect || !((Boolean) this.keyHeld.getValue())) {
                return Boolean.FALSE;
            }
            this.keyHeld.setValue(Boolean.FALSE);
            // A short press (no long-press action fired) acts on the current state.
            if (!((Boolean) this.repeatSent.getValue())) {
                if ((ItemState) this.playbackState.getValue() instanceof OtherTv) {
                    this.player.takeOverSlot();
                } else if ((ItemState) this.playbackState.getValue() instanceof Superseded) {
                    app.presence.PlaylistPresenceManager.presenceState.j(null);
                    this.player.takeOverSlot();
                } else if (!((ItemState) this.playbackState.getValue() instanceof PlayBlocked)
                        && !((ItemState) this.playbackState.getValue() instanceof LimitReached)
                        && !k4.r_2.x0((String) this.errorMessage.getValue(), "Can't", false)) {
                    if ((Timeshift) this.currentProgram.getValue() != null) {
                        this.player.togglePlayPause();
                        this.hideTimer.k(System.currentTimeMillis() + 5000);
                    } else {
                        this.uiState.setValue(PanelKind.LIST);
                    }
                } else {
                    this.player.playbackError.j(null);
                    this.player.retuneCurrent();
                }
            }
            // Cleared on every select key up, including after a long press, so the next hold
            // starts fresh.
            this.repeatSent.setValue(Boolean.FALSE);
            return Boolean.TRUE;
        }
        // Events that are neither key up nor key down are left unconsumed.
        if (!e4.a_2.u(l0.c_2.C(e), 2)) {
            return Boolean.FALSE;
        }
        boolean invertZap = ((SharedPreferences) AppState.getStore().prefs).getBoolean("invertZap", false);
        if (isSelect) {
            // The first down event of a hold arms keyHeld; the first auto-repeat after it fires
            // the long-press action. For example, holding ENTER gives repeat 0 (arm), repeat 1
            // (fire) and repeat 2 or more (ignored), and the key up clears both flags without a
            // short press.
            if (e.getRepeatCount() == 0) {
                this.keyHeld.setValue(Boolean.TRUE);
                this.repeatSent.setValue(Boolean.FALSE);
            } else if (!((Boolean) this.repeatSent.getValue()) && (Boolean) this.keyHeld.getValue()) {
                // Long press: fire once per hold.
                this.repeatSent.setValue(Boolean.TRUE);
                // In FULL mode the long press records the channel found from
                // selectedChannel and channelSource; if no channel is found nothing happens, but
                // the key is still consumed.
                if (this.displayMode == DvrRefreshMode.FULL) {
                    Channel channel = PlayerScreen.findChannel(this.channels, this.selectedChannel, this.channelSource);
                    if (channel != null) {
                        RecordingActions.recordNowDefault(this.context, channel, null, 12);
                    }
                } else {
                    PlayerScreen.selectPlaylistItem(this.startIndex, this.channelIndex, this.selectedChannel, this.isPlaying, this.infoVisible, this.channelSource, this.zapCursor, this.player, this.channels, this.zapChannels, this.scope);
                }
            }
            return Boolean.TRUE;
        }
        // Digit keys: KEYCODE_1..KEYCODE_9, or KEYCODE_0 once a number has been started.
        if (8 <= keyCode && keyCode < 17 || keyCode == 7 && ((String) this.numberInput.getValue()).length() > 0) {
            // KEYCODE_0 to KEYCODE_9 are 7 to 16, so subtracting 7 gives the digit; for example,
            // "12" plus KEYCODE_3 (10) gives "123". Since 7 is accepted only after another digit,
            // a number never starts with 0.
            int digit = keyCode - 7;
            // Once four digits are held, further digits are consumed but ignored.
            if (((String) this.numberInput.getValue()).length() < 4) {
                this.numberInput.setValue((String) this.numberInput.getValue() + digit);
                PlayerScreen.refreshOverlay(this.scope, this.isPlaying, this.infoVisible);
                // Any stored job gets c(null) before the job from l4.B_2.x for a new
                // NumberEntryTimeout is stored, so each digit replaces the pending one.
                l4.e0_2 job = (l4.e0_2) this.numberJob.getValue();
                if (job != null) {
                    job.c(null);
                }
                this.numberJob.setValue(l4.B_2.x(this.scope, null, null,
                        new NumberEntryTimeout(this.startIndex, this.numberInput, this.selectedChannel, this.channelIndex, this.isPlaying, this.infoVisible, this.channelSource, this.zapCursor, this.player, null, this.channels, this.zapChannels, this.scope), 3));
            }
            return Boolean.TRUE;
        }
        ButtonGesture shortcut;
        // 130 is KEYCODE_MEDIA_RECORD, 183 KEYCODE_PROG_RED and 185 KEYCODE_PROG_YELLOW. In FULL
        // mode red and Menu start a recording; otherwise red and yellow toggle the favourite, and
        // Menu falls through to open INFO below.
        if (this.displayMode == DvrRefreshMode.FULL && (keyCode == 130 || keyCode == 82 || keyCode == 183)) {
            shortcut = ButtonGesture.RECORD_TOGGLE;
        } else if (keyCode != 183 && keyCode != 185) {
            shortcut = ButtonGesture.NONE;
        } else {
            shortcut = ButtonGesture.QUICK_FAVORITE;
        }
        if (shortcut == ButtonGesture.RECORD_TOGGLE) {
            Channel channel = PlayerScreen.findChannel(this.channels, this.selectedChannel, this.channelSource);
            if (channel != null) {
                RecordingActions.recordNowDefault(this.context, channel, null, 12);
            }
            return Boolean.TRUE;
        }
        if (shortcut == ButtonGesture.QUICK_FAVORITE) {
            Channel channel = PlayerScreen.findChannel(this.channels, this.selectedChannel, this.channelSource);
            if (channel != null) {
                AppState.toggleFavorite(channel);
            }
            return Boolean.TRUE;
        }
        // Held seek keys jump further.
        long step = e.getRepeatCount() > 6 ? 60000L : 10000L;
        // 85 (MEDIA_PLAY_PAUSE) toggles, and 89 (MEDIA_REWIND) and 90 (MEDIA_FAST_FORWARD) seek;
        // each of these also pushes hideTimer.
        switch (keyCode) {
            case 85:
                this.player.togglePlayPause();
                this.hideTimer.k(System.currentTimeMillis() + 5000);
                return Boolean.TRUE;
            // MEDIA_PAUSE only pauses a playing stream and never resumes; it is consumed either way.
            case 127:
                if (this.player.getPlayer().getPlayWhenReady()) {
                    this.player.togglePlayPause();
                    this.hideTimer.k(System.currentTimeMillis() + 5000);
                }
                return Boolean.TRUE;
            case 89:
                this.player.seekBy(-step);
                this.hideTimer.k(System.currentTimeMillis() + 5000);
                return Boolean.TRUE;
            case 90:
                this.player.seekBy(step * 3);
                this.hideTimer.k(System.currentTimeMillis() + 5000);
                return Boolean.TRUE;
            // MEDIA_PLAY only resumes: it toggles only when currentProgram exists and is paused,
            // and it is consumed either way.
            case 126: {
                Timeshift program = (Timeshift) this.currentProgram.getValue();
                if (program != null && program.paused) {
                    this.player.togglePlayPause();
                    this.hideTimer.k(System.currentTimeMillis() + 5000);
                }
                return Boolean.TRUE;
            }
            default:
                break;
        }
        // DPAD left and right (21, 22) seek only while currentProgram is set; otherwise they reach
        // the switch below and open LIST or INFO.
        if ((Timeshift) this.currentProgram.getValue() != null && (keyCode == 21 || keyCode == 22)) {
            this.player.seekBy(keyCode == 21 ? -step : 3 * step);
            this.hideTimer.k(System.currentTimeMillis() + 5000);
            return Boolean.TRUE;
        }
        // Right, Menu or Info open INFO. Left or GUIDE (172) clear isPlaying and open LIST.
        // CAPTIONS (175) opens SUBS and MEDIA_AUDIO_TRACK (222) opens AUDIO. Up, down and the
        // channel keys zap, with invertZap swapping the direction. KEYCODE_0 (reached only with
        // numberInput empty), MEDIA_PREVIOUS and LAST_CHANNEL call selectPlaylistItem. Other keys
        // return FALSE.
        switch (keyCode) {
            case 22:
            case 82:
            case 165:
                this.uiState.setValue(PanelKind.INFO);
                break;
            case 21:
            case 172:
                this.isPlaying.setValue(Boolean.FALSE);
                this.uiState.setValue(PanelKind.LIST);
                break;
            case 175:
                this.uiState.setValue(PanelKind.SUBS);
                break;
            case 222:
                this.uiState.setValue(PanelKind.AUDIO);
                break;
            case 19:
            case 166:
                PlayerScreen.refreshChannels(this.channels, this.player, this.navigator, this.zapCursor, this.scope, this.isPlaying, this.infoVisible, invertZap ? 1 : -1);
                PlayerScreen.handleChannelKey(this.channels, this.zapCursor, e, false);
                break;
            case 20:
            case 167:
                PlayerScreen.refreshChannels(this.channels, this.player, this.navigator, this.zapCursor, this.scope, this.isPlaying, this.infoVisible, !invertZap ? 1 : -1);
                PlayerScreen.handleChannelKey(this.channels, this.zapCursor, e, false);
                break;
            case 7:
            case 88:
            case 229:
                PlayerScreen.selectPlaylistItem(this.startIndex, this.channelIndex, this.selectedChannel, this.isPlaying, this.infoVisible, this.channelSource, this.zapCursor, this.player, this.channels, this.zapChannels, this.scope);
                break;
            default:
                return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
