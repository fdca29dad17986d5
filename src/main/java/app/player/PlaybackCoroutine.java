/*
 * Starts playback of the playlist item at the current index, resuming at a saved position, and
 * then calls focusRequester.b(). create copies every captured value into a fresh instance with the
 * new continuation and stores the receiver on it. invoke builds such an instance, runs
 * invokeSuspend on it once with K3.o_2.a, and returns K3.o_2.a.
 */
package app.player;

import data.ResumePoint;
import playback.PlayerCleanupHelper;

public final class PlaybackCoroutine extends Q3.j_2 implements X3.e {
    public Object receiver;
    public final ResumePoint resumePoint;
    public final I.d0_2 indexState;
    public final VodPlay playlist;
    public final ChannelPlayer channelPlayer;
    public final I.e0_2 timeState;
    public final I.e0_2 positionState;
    public final I.Z_2 firstState;
    public final h4.x_2 scope;
    public final I.Z_2 secondState;
    public final I.Z_2 thirdState;
    public final Z.p_2 focusRequester;

    public PlaybackCoroutine(ResumePoint resumePoint, I.d0_2 indexState, VodPlay playlist,
            ChannelPlayer channelPlayer, I.e0_2 timeState, I.e0_2 positionState, I.Z_2 firstState, h4.x_2 scope,
            I.Z_2 secondState, I.Z_2 thirdState, Z.p_2 focusRequester, O3.d_2 continuation) {
        super(2, continuation);
        this.resumePoint = resumePoint;
        this.indexState = indexState;
        this.playlist = playlist;
        this.channelPlayer = channelPlayer;
        this.timeState = timeState;
        this.positionState = positionState;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final O3.d_2 create(Object receiver, O3.d_2 continuation) {
        I.Z_2 thirdState = this.thirdState;
        Z.p_2 focusRequester = this.focusRequester;
        // Each create makes a new instance, so the receiver set below belongs to that run alone
        // and this instance's receiver stays untouched.
        PlaybackCoroutine coroutine = new PlaybackCoroutine(resumePoint, indexState, playlist, channelPlayer,
                timeState, positionState, firstState, scope, secondState, thirdState, focusRequester, continuation);
        coroutine.receiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        PlaybackCoroutine coroutine = (PlaybackCoroutine) create((h4.x_2) scopeArg, (O3.d_2) continuationArg);
        K3.o_2 unit = K3.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        h4.x_2 receiverScope = (h4.x_2) this.receiver;
        I.d0_2 indexState = this.indexState;
        int index = indexState.j();
        long position = resumePoint.positionMs;
        I.Z_2 secondState = this.secondState;
        I.Z_2 thirdState = this.thirdState;
        // Playback uses the captured scope field rather than the receiver, and the position comes
        // from resumePoint: index 4 with positionMs 90000 plays item 4 starting at 90000 ms.
        PlayerCleanupHelper.playItem(playlist, channelPlayer, indexState, timeState, positionState, firstState, scope,
                secondState, thirdState, index, position);
        Z.p_2 focusRequester = this.focusRequester;
        // Focus is requested only after playItem has returned, and any Throwable from it goes to
        // android.support.v4.media.session.b_2.w instead of leaving invokeSuspend, so a failed
        // focus request still lets the body reach its return.
        try {
            focusRequester.b();
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.w(e);
        }
        return K3.o_2.a;
    }
}
