/*
 * Zero-argument callback that moves playback of a VOD playlist on to the next item. In both
 * variants it first saves history through PlayerScreen.recordHistory, using the player together
 * with the shared index and position states. Variant 0 then clears the overlay and always plays
 * index + 1 from position 0. Variant 1 compares index + 1 with the size of vodPlay.items and calls
 * onEnd as a Function0 once the list is exhausted. Each constructor fixes its own variant and
 * stores the same states that are shared with PlayerScreen.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackAdvance implements Function0 {
    // 0: hide the overlay and play the next item; 1: play the next item or finish at the end of the list
    public final int variant;
    public final VodPlay vodPlay;
    /**
     * Holds an I.Z_2 in variant 0, passed on to playVodItem, and a Function0 in variant 1, called
     * at the end of the list; the casts in invoke depend on the constructor having set the
     * matching variant.
     */
    public final Object onEnd;
    public final ExoPlayer player;
    public final I.d0_2 currentIndex;
    public final I.e0_2 positionState;
    public final LivePlayer livePlayer;
    public final I.e0_2 seekState;
    public final I.Z_2 overlayState;
    public final l4.z_2 scope;
    public final I.Z_2 sideState;
    public final I.Z_2 extraState;

    /**
     * Constructor for variant 0; onEnd must be an I.Z_2 here.
     */
    public PlaybackAdvance(VodPlay vodPlay, ExoPlayer exoPlayer, I.d0_2 indexState, I.e0_2 positionState, I.Z_2 overlayState, LivePlayer livePlayer, I.e0_2 seekState, I.Z_2 sideState, l4.z_2 coroutineScope, I.Z_2 extraState, I.Z_2 onEnd) {
        this.variant = 0;
        this.vodPlay = vodPlay;
        this.player = exoPlayer;
        this.currentIndex = indexState;
        this.positionState = positionState;
        this.overlayState = overlayState;
        this.livePlayer = livePlayer;
        this.seekState = seekState;
        this.sideState = sideState;
        this.scope = coroutineScope;
        this.extraState = extraState;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                VodPlay vodPlay = this.vodPlay;
                ExoPlayer exoPlayer = this.player;
                I.d0_2 indexState = this.currentIndex;
                I.e0_2 positionState = this.positionState;
                // History is saved before the index moves, so it records the item being left with
                // its current position.
                PlayerScreen.recordHistory(vodPlay, exoPlayer, indexState, positionState);
                overlayState.setValue(OverlayMode.NONE);
                // For example, index 2 gives next = 3, which is started at position 0L.
                int next = indexState.j() + 1;
                PlayerScreen.playVodItem(vodPlay, this.livePlayer, indexState, this.seekState, positionState, this.sideState, this.scope, this.extraState, (I.Z_2) this.onEnd, next, 0L);
                return Unit.INSTANCE;
            }
            default: {
                VodPlay vodPlay = this.vodPlay;
                ExoPlayer exoPlayer = this.player;
                I.d0_2 indexState = this.currentIndex;
                I.e0_2 positionState = this.positionState;
                PlayerScreen.recordHistory(vodPlay, exoPlayer, indexState, positionState);
                // With 5 items, index 3 passes (4 < 5) and item 4 plays; at index 4 the test 5 < 5
                // fails and onEnd runs instead.
                if (indexState.j() + 1 < vodPlay.items.size()) {
                    int next = indexState.j() + 1;
                    PlayerScreen.playVodItem(vodPlay, this.livePlayer, indexState, this.seekState, positionState, this.overlayState, this.scope, this.sideState, this.extraState, next, 0L);
                } else {
                    ((Function0) this.onEnd).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for variant 1; onEnd must be a Function0 here.
     */
    public PlaybackAdvance(I.Z_2 overlayState, I.Z_2 sideState, I.Z_2 extraState, I.d0_2 indexState, I.e0_2 positionState, I.e0_2 seekState, LivePlayer livePlayer, VodPlay vodPlay, ExoPlayer exoPlayer, Function0 onEnd, l4.z_2 coroutineScope) {
        this.variant = 1;
        this.vodPlay = vodPlay;
        this.onEnd = onEnd;
        this.player = exoPlayer;
        this.currentIndex = indexState;
        this.positionState = positionState;
        this.livePlayer = livePlayer;
        this.seekState = seekState;
        this.overlayState = overlayState;
        this.scope = coroutineScope;
        this.sideState = sideState;
        this.extraState = extraState;
    }
}
