/*
 * Moves a VOD playlist on to its next item when invoked, after first saving the current progress
 * through PlayerCleanupHelper.saveProgress. Each constructor fixes the mode. The first builds mode
 * 0, which plays the next item only while one exists and otherwise runs the finish callback held
 * in extra. The second builds mode 1, which resets a TrackKind state to NONE and then plays index
 * plus one directly. So extra holds an X3.a_2 in mode 0 and an I.Z_2 in mode 1.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import playback.PlayerCleanupHelper;

public final class NextItemAction implements X3.a_2 {
    public final int mode;
    public final VodPlay playlist;
    public final Object extra;
    public final ExoPlayer player;
    public final I.d0_2 indexState;
    public final I.e0_2 positionState;
    public final ChannelPlayer channelPlayer;
    public final I.e0_2 timeState;
    public final I.Z_2 firstState;
    public final h4.x_2 scope;
    public final I.Z_2 secondState;
    public final I.Z_2 thirdState;

    public NextItemAction(I.Z_2 firstState, I.Z_2 secondState, I.Z_2 thirdState, I.d0_2 indexState,
            I.e0_2 positionState, I.e0_2 timeState, ChannelPlayer channelPlayer, VodPlay playlist, X3.a_2 onFinished,
            ExoPlayer player, h4.x_2 scope) {
        mode = 0;
        this.playlist = playlist;
        extra = onFinished;
        this.player = player;
        this.indexState = indexState;
        this.positionState = positionState;
        this.channelPlayer = channelPlayer;
        this.timeState = timeState;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    VodPlay playlist = this.playlist;
                    ExoPlayer player = this.player;
                    I.d0_2 indexState = this.indexState;
                    I.e0_2 positionState = this.positionState;
                    // Progress is saved while indexState still names the item being left, so it is
                    // stored against that item rather than the next one.
                    PlayerCleanupHelper.saveProgress(playlist, player, indexState, positionState);
                    // With three items at index 2, the test 2 + 1 < 3 fails and the finish
                    // callback runs; at index 1, item 2 plays from position 0.
                    if (indexState.j() + 1 < playlist.items.size()) {
                        int next = indexState.j() + 1;
                        PlayerCleanupHelper.playItem(playlist, channelPlayer, indexState, timeState, positionState,
                                firstState, scope, secondState, thirdState, next, 0L);
                    } else {
                        // no further item: hand over to the finish callback
                        ((X3.a_2) extra).a();
                    }
                    return K3.o_2.a;
                }
            default:
                {
                    VodPlay playlist = this.playlist;
                    ExoPlayer player = this.player;
                    I.d0_2 indexState = this.indexState;
                    I.e0_2 positionState = this.positionState;
                    PlayerCleanupHelper.saveProgress(playlist, player, indexState, positionState);
                    TrackKind none = TrackKind.NONE;
                    firstState.setValue(none);
                    int next = indexState.j() + 1;
                    // The state slots shift in this mode: secondState, thirdState and the extra
                    // state fill the places that mode 0 gives to firstState, secondState and
                    // thirdState, and firstState is the state reset to NONE just above.
                    PlayerCleanupHelper.playItem(playlist, channelPlayer, indexState, timeState, positionState,
                            secondState, scope, thirdState, (I.Z_2) extra, next, 0L);
                    return K3.o_2.a;
                }
        }
    }

    /**
     * The parameter order differs from the first constructor, and here the last state parameter is
     * stored as extra.
     */
    public NextItemAction(VodPlay playlist, ExoPlayer player, I.d0_2 indexState, I.e0_2 positionState,
            I.Z_2 firstState, ChannelPlayer channelPlayer, I.e0_2 timeState, I.Z_2 secondState, h4.x_2 scope,
            I.Z_2 thirdState, I.Z_2 extraState) {
        mode = 1;
        this.playlist = playlist;
        this.player = player;
        this.indexState = indexState;
        this.positionState = positionState;
        this.firstState = firstState;
        this.channelPlayer = channelPlayer;
        this.timeState = timeState;
        this.secondState = secondState;
        this.scope = scope;
        this.thirdState = thirdState;
        extra = extraState;
    }
}
