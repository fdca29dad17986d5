/*
 * Deferred action that, when run, either starts VOD playback through PlayerScreen.startPlayback or
 * calls ScreenActions.launchAction, depending on which constructor built it. The first constructor
 * fixes variant at 2 and stores an ExoPlayer and a VodPlay in subject and payload. The second
 * takes its variant from the caller and stores more mutable states in those same fields. The casts
 * in a() depend on that pairing.
 */
package app.screens;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerScreen;
import app.player.VodPlay;

public final class PlayerInitAction implements b4.a_2 {

    /**
     * Must be 0 or 1 when the second constructor is used, because the default branch casts subject
     * to ExoPlayer and payload to VodPlay.
     */
    public final int variant;

    public final Object subject;

    public final I.Z_2 firstState;

    public final I.Z_2 secondState;

    public final I.Z_2 thirdState;

    public final Object payload;

    public final I.Z_2 fourthState;

    public final I.Z_2 fifthState;

    /**
     * Passed last to startPlayback but first to launchAction.
     */
    public final l4.z_2 scope;

    public PlayerInitAction(ExoPlayer exoPlayer, I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, VodPlay vodPlay, I.d0_2 intState, I.e0_2 otherState, l4.z_2 coroutineScope) {
        this.variant = 2;
        this.subject = exoPlayer;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.payload = vodPlay;
        this.fourthState = intState;
        this.fifthState = otherState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 pass identical arguments to launchAction.
                ScreenActions.launchAction(this.scope, this.firstState, this.secondState, this.thirdState, (I.Z_2) this.subject, (I.Z_2) this.payload, this.fourthState, this.fifthState);
                return N3.p_2.a;
            case 1:
                ScreenActions.launchAction(this.scope, this.firstState, this.secondState, this.thirdState, (I.Z_2) this.subject, (I.Z_2) this.payload, this.fourthState, this.fifthState);
                return N3.p_2.a;
            default:
                PlayerScreen.startPlayback((ExoPlayer) this.subject, this.firstState, this.secondState, this.thirdState, (VodPlay) this.payload, (I.d0_2) this.fourthState, (I.e0_2) this.fifthState, this.scope);
                return N3.p_2.a;
        }
    }

    public PlayerInitAction(l4.z_2 coroutineScope, I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, I.Z_2 mutableState4, I.Z_2 mutableState5, I.Z_2 mutableState6, I.Z_2 mutableState7, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.subject = mutableState4;
        this.payload = mutableState5;
        this.fourthState = mutableState6;
        this.fifthState = mutableState7;
    }
}
