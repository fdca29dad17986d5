/*
 * Decides whether the player screen consumes a key event, returning TRUE to consume it and FALSE
 * to let it pass. While a panel is open, only back and escape are taken, and they close the panel.
 * Otherwise the OK keys use the keyArmed and keyHandled flags. A press arms them, and a held
 * repeat recalls the last channel. The release then runs the short-press action unless a repeat
 * already acted. Digit keys build a channel number in digitBuffer and restart a DigitEntryTask
 * job. The other keys seek, control playback, zap, toggle a favourite or open panels, all through
 * the shared holders passed to the constructor.
 */
package app.player;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.List;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.ui.CardsKt;

/**
 * Keeps no state of its own: every field is a holder handed in by the caller, and b reads and
 * writes those same holders, so the UI that renders panels and overlays sees each change.
 */
public final class KeyHandler implements X3.c_2 {
    public final ChannelPlayer player;
    public final I.Z_2 $panelState;
    public final I.Z_2 $keyArmed;
    public final I.Z_2 $keyHandled;
    public final I.Z_2 $statusText;
    public final I.Z_2 $currentStream;
    public final I.e0_2 $controlsTimeout;
    public final List $formats;
    public final I.Z_2 $trackInfo;
    public final I.Z_2 $loadingState;
    public final I.d0_2 $trackTarget;
    public final I.d0_2 $tracks;
    public final h4.x_2 $scope;
    public final I.Z_2 $infoVisible;
    public final I.Z_2 $channelState;
    public final I.Z_2 $digitBuffer;
    public final I.Z_2 $searchJob;
    public final I.Z_2 $seekState;

    public KeyHandler(ChannelPlayer player, I.Z_2 panelState, I.Z_2 keyArmed, I.Z_2 keyHandled, I.Z_2 statusText,
            I.Z_2 currentStream, I.e0_2 controlsTimeout, List formats, I.Z_2 trackInfo, I.Z_2 loadingState,
            I.d0_2 trackTarget, I.d0_2 tracks, h4.x_2 scope, I.Z_2 infoVisible, I.Z_2 channelState,
            I.Z_2 digitBuffer, I.Z_2 searchJob, I.Z_2 seekState) {
        this.player = player;
        this.$panelState = panelState;
        this.$keyArmed = keyArmed;
        this.$keyHandled = keyHandled;
        this.$statusText = statusText;
        this.$currentStream = currentStream;
        this.$controlsTimeout = controlsTimeout;
        this.$formats = formats;
        this.$trackInfo = trackInfo;
        this.$loadingState = loadingState;
        this.$trackTarget = trackTarget;
        this.$tracks = tracks;
        this.$scope = scope;
        this.$infoVisible = infoVisible;
        this.$channelState = channelState;
        this.$digitBuffer = digitBuffer;
        this.$searchJob = searchJob;
        this.$seekState = seekState;
    }

    @Override
    public final Object b(Object o) {
        // The argument must be an l0.b_2, or the cast throws; its field a is the Android KeyEvent
        // that all the checks below read.
        KeyEvent e = ((l0.b_2) o).a;
        int keyCode = e.getKeyCode();
        Boolean value;
        // The open-panel check comes first, so with any panel showing, arrows, OK and digits go
        // back as FALSE and none of the zap or seek actions below can fire.
        if ((Panel) this.$panelState.getValue() != Panel.NONE && (keyCode == 4 || keyCode == 111)) {
            // back/escape closes the open panel once the key is released
            if (a4.a_2.y(l0.c_2.u(e), 1)) {
                this.$panelState.setValue(Panel.NONE);
            }
            // Both phases of back or escape are consumed, even though only one of them changes the
            // panel.
            value = Boolean.TRUE;
        } else if ((Panel) this.$panelState.getValue() != Panel.NONE) {
            value = Boolean.FALSE;
        } else {
            boolean b2;
            // The OK group is KEYCODE_DPAD_CENTER (23), KEYCODE_ENTER (66) and
            // KEYCODE_NUMPAD_ENTER (160).
            if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
                b2 = false;
            } else {
                b2 = true;
            }
            // key released
            if (a4.a_2.y(l0.c_2.u(e), 1)) {
                // A release acts only if a matching first press armed it; other releases are not
                // consumed.
                if (b2 && (Boolean) this.$keyArmed.getValue()) {
                    this.$keyArmed.setValue(Boolean.FALSE);
                    if (!(Boolean) this.$keyHandled.getValue()) {
                        // The short press does exactly one thing: it retries when the status text
                        // passes the "Can't" check, toggles play or pause when a timeshift state
                        // exists, and otherwise opens the channel list.
                        if (g4.s.d0((String) this.$statusText.getValue(), "Can't", false)) {
                            this.player.retryCurrent();
                        } else if ((TimeshiftState) this.$currentStream.getValue() != null) {
                            this.player.togglePlayPause();
                            // Pushes the controls deadline to 5 s after now; every playback and
                            // seek action below repeats this, so the controls stay up while keys
                            // keep coming.
                            this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                        } else {
                            this.$panelState.setValue(Panel.LIST);
                        }
                    }
                    // Clearing keyHandled after each armed release means the next press starts
                    // fresh, whether or not a long press fired.
                    final Boolean value2 = Boolean.FALSE;
                    this.$keyHandled.setValue(value2);
                    value = Boolean.TRUE;
                } else {
                    value = Boolean.FALSE;
                }
            } else if (!a4.a_2.y(l0.c_2.u(e), 2)) {
                value = Boolean.FALSE;
            } else {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                // invertZap is read from the repository's preferences on each event that gets this
                // far and defaults to false; it only swaps the two zap directions below.
                final boolean c = ((SharedPreferences) ChannelRepository.settings().prefs).getBoolean("invertZap", false);
                if (b2) {
                    // Repeat count 0 is the first event of a press; it arms the key and clears any
                    // earlier long-press mark.
                    if (e.getRepeatCount() == 0) {
                        this.$keyArmed.setValue(Boolean.TRUE);
                        this.$keyHandled.setValue(Boolean.FALSE);
                    } else {
                        // long press of the OK key
                        final boolean b3 = (Boolean) this.$keyHandled.getValue();
                        // Only the first repeat after arming recalls the last channel; setting
                        // keyHandled stops later repeats and the release from acting again.
                        if (!b3 && (Boolean) this.$keyArmed.getValue()) {
                            this.$keyHandled.setValue(Boolean.TRUE);
                            CardsKt.recallLastChannel(this.$formats, this.$trackInfo, this.$loadingState, this.$trackTarget,
                                    this.$tracks, this.player, this.$scope, this.$infoVisible, this.$channelState);
                        }
                    }
                    value = Boolean.TRUE;
                } else if ((8 <= keyCode && keyCode < 17) || (keyCode == 7 && ((String) this.$digitBuffer.getValue()).length() > 0)) {
                    // The number is capped at 4 digits; a fifth digit is still consumed but
                    // dropped. Example: buffer "12" plus keyCode 10 appends 10 - 7 = 3, giving
                    // "123".
                    if (((String) this.$digitBuffer.getValue()).length() < 4) {
                        this.$digitBuffer.setValue((String) this.$digitBuffer.getValue() + (keyCode - 7));
                        CardsKt.showInfoOverlay(this.$scope, this.$infoVisible, this.$channelState);
                        // The job from the previous digit gets c(null) and is replaced by a new
                        // DigitEntryTask launch, so each digit restarts the entry task with the
                        // longer buffer.
                        final h4.c0_2 job = (h4.c0_2) this.$searchJob.getValue();
                        if (job != null) {
                            job.c(null);
                        }
                        this.$searchJob.setValue(h4.z_2.w(this.$scope, null, null,
                                new DigitEntryTask(this.$digitBuffer, this.$loadingState, this.$trackInfo, this.$infoVisible,
                                        this.$channelState, this.$trackTarget, this.$tracks, this.player, null, this.$scope,
                                        this.$formats), 3));
                    }
                    value = Boolean.TRUE;
                } else {
                    long n;
                    // The seek step is 10 s, or 60 s once a held key repeats more than 6 times;
                    // forward moves use three steps, so 30 s or 180 s, while rewind moves back 10
                    // s or 60 s.
                    if (e.getRepeatCount() > 6) {
                        n = 60000L;
                    } else {
                        n = 10000L;
                    }
                    // The media keys return at once: rewind (89), play/pause (85), pause (127),
                    // play (126) and fast forward (90).
                    switch (keyCode) {
                        case 89: {
                            this.player.seekBy(-n);
                            this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                            return Boolean.valueOf(true);
                        }
                        case 85: {
                            this.player.togglePlayPause();
                            this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                            return Boolean.valueOf(true);
                        }
                        case 127: {
                            // Pause only pauses: a paused timeshift stays paused, live (no
                            // timeshift state yet) pauses as before; the key is consumed either way.
                            final TimeshiftState value4 = (TimeshiftState) this.$currentStream.getValue();
                            if (value4 == null || !value4.paused) {
                                this.player.togglePlayPause();
                                this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                            }
                            return Boolean.valueOf(true);
                        }
                        case 126: {
                            final TimeshiftState value3 = (TimeshiftState) this.$currentStream.getValue();
                            // Play only resumes a paused timeshift; in every other state the key
                            // is consumed and nothing happens.
                            if (value3 != null && value3.paused) {
                                this.player.togglePlayPause();
                                this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                            }
                            return Boolean.valueOf(true);
                        }
                        case 90: {
                            this.player.seekBy(n * 3);
                            this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                            return Boolean.valueOf(true);
                        }
                    }
                    // Left and right seek only while a timeshift state exists; without one they
                    // fall through to open the list or the info panel.
                    if ((TimeshiftState) this.$currentStream.getValue() != null && (keyCode == 21 || keyCode == 22)) {
                        final ChannelPlayer player = this.player;
                        long n2;
                        if (keyCode == 21) {
                            n2 = -n;
                        } else {
                            n2 = n * 3;
                        }
                        player.seekBy(n2);
                        this.$controlsTimeout.k(System.currentTimeMillis() + 5000);
                        return Boolean.valueOf(true);
                    }
                    // Keys not handled above are not consumed; each listed key opens a panel, zaps
                    // or recalls a channel and is consumed.
                    switch (keyCode) {
                        default: {
                            value = Boolean.FALSE;
                            break;
                        }
                        case 21: {
                            this.$infoVisible.setValue(Boolean.FALSE);
                            this.$panelState.setValue(Panel.LIST);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 22:
                        case 165: {
                            this.$panelState.setValue(Panel.INFO);
                            value = Boolean.TRUE;
                            break;
                        }
                        // KEYCODE_GUIDE does the same as left without timeshift: it hides the info
                        // overlay and opens the list.
                        case 172: {
                            this.$infoVisible.setValue(Boolean.FALSE);
                            this.$panelState.setValue(Panel.LIST);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 20:
                        case 167: {
                            // Down and channel-down zap by +1, and up and channel-up by -1. With
                            // invertZap set, both signs flip, so down gives -1.
                            int direction = c ? -1 : 1;
                            CardsKt.zapBy(this.$formats, this.$scope, this.$tracks, this.$infoVisible, this.$channelState,
                                    this.$seekState, this.$loadingState, this.$trackTarget, this.player, this.$trackInfo,
                                    direction);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 19:
                        case 166: {
                            int direction = c ? 1 : -1;
                            CardsKt.zapBy(this.$formats, this.$scope, this.$tracks, this.$infoVisible, this.$channelState,
                                    this.$seekState, this.$loadingState, this.$trackTarget, this.player, this.$trackInfo,
                                    direction);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 183: {
                            // The red key toggles the channel in loadingState or, when that is
                            // null, the one L3.n_2.S0 picks from formats at trackTarget's index.
                            // If both are null, nothing is toggled, but the key is still consumed.
                            Channel channelData = (Channel) this.$loadingState.getValue();
                            if (channelData == null) {
                                channelData = (Channel) L3.n_2.S0(this.$trackTarget.j(), this.$formats);
                            }
                            if (channelData != null) {
                                ChannelRepository.toggleFavorite(channelData);
                            }
                            value = Boolean.TRUE;
                            break;
                        }
                        case 229: {
                            CardsKt.recallLastChannel(this.$formats, this.$trackInfo, this.$loadingState, this.$trackTarget,
                                    this.$tracks, this.player, this.$scope, this.$infoVisible, this.$channelState);
                            value = Boolean.TRUE;
                            break;
                        }
                        // KEYCODE_0 reaches this case only with an empty digit buffer; it and
                        // KEYCODE_MEDIA_PREVIOUS recall the last channel like
                        // KEYCODE_LAST_CHANNEL.
                        case 7:
                        case 88: {
                            CardsKt.recallLastChannel(this.$formats, this.$trackInfo, this.$loadingState, this.$trackTarget,
                                    this.$tracks, this.player, this.$scope, this.$infoVisible, this.$channelState);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 82: {
                            this.$panelState.setValue(Panel.INFO);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 222: {
                            this.$panelState.setValue(Panel.AUDIO);
                            value = Boolean.TRUE;
                            break;
                        }
                        case 175: {
                            this.$panelState.setValue(Panel.SUBS);
                            value = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
        }
        return value;
    }
}
