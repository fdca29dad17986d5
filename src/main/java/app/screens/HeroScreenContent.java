/*
 * Draws the hero area of a screen as a full-width box of height heroHeight. With no channel it
 * shows an empty stage. With a channel it shows that channel's current programme details and, when
 * AppState.findProgramAt returns a second programme, a small panel for it. The programme pair is
 * kept in a stored slot that is refilled only when g or f returns true for the channel, the
 * programs map or the current minute. Focus modifiers tie the watch, guide and middle controls to
 * topFocus above, and tie the watch control to listFocus below when rows exist and the list is
 * visible.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Program;
import app.remote.server.RemoteHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class HeroScreenContent implements Function2 {
    public final float heroHeight;
    public final Channel channel;
    public final Function1 onNavigate;
    public final float horizontalPadding;
    public final Function1 memoModifier;
    public final Z.o_2 heroFocus;
    public final Z.o_2 topFocus;
    /**
     * A time in milliseconds. Only its whole-minute value decides whether the programme lookup is
     * redone; the lookup itself uses the exact value.
     */
    public final long nowMillis;
    public final boolean hasPlaying;
    public final Channel playingChannel;
    public final ScreenMemo memo;
    public final List rows;
    public final Z.o_2 listFocus;
    public final I.Z_2 lastFocusState;
    public final boolean compact;
    public final boolean showGuide;
    public final int columns;
    public final Function0 onBack;
    public final RemoteHandler remoteHandler;
    public final I.Z_2 loadingState;
    public final I.Z_2 channelsState;
    public final I.Z_2 programsState;
    public final I.Z_2 listVisibleState;
    public final I.Z_2 heroFocusedState;

    public HeroScreenContent(float heroHeight, Channel channel, Function1 onNavigate, float horizontalPadding, Function1 memoModifier, Z.o_2 heroFocus, Z.o_2 topFocus, long nowMillis, boolean hasPlaying, Channel playingChannel, ScreenMemo memo, List rows, Z.o_2 listFocus, I.Z_2 lastFocusState, boolean compact, boolean showGuide, int columns, Function0 onBack, RemoteHandler remoteHandler, I.Z_2 loadingState, I.Z_2 channelsState, I.Z_2 programsState, I.Z_2 listVisibleState, I.Z_2 heroFocusedState) {
        this.heroHeight = heroHeight;
        this.channel = channel;
        this.onNavigate = onNavigate;
        this.horizontalPadding = horizontalPadding;
        this.memoModifier = memoModifier;
        this.heroFocus = heroFocus;
        this.topFocus = topFocus;
        this.nowMillis = nowMillis;
        this.hasPlaying = hasPlaying;
        this.playingChannel = playingChannel;
        this.memo = memo;
        this.rows = rows;
        this.listFocus = listFocus;
        this.lastFocusState = lastFocusState;
        this.compact = compact;
        this.showGuide = showGuide;
        this.columns = columns;
        this.onBack = onBack;
        this.remoteHandler = remoteHandler;
        this.loadingState = loadingState;
        this.channelsState = channelsState;
        this.programsState = programsState;
        this.listVisibleState = listVisibleState;
        this.heroFocusedState = heroFocusedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // The box is skipped only when the low two bits of the flags equal 2 and C() returns true;
        // any other value draws it.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            U.l_2 companion = U.l_2.a;
            U.o_2 boxModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.c(companion, 1.0f), this.heroHeight);
            r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int compoundKey = composerImpl.P;
            I.k0_2 localMap = composerImpl.n();
            U.o_2 materialized = U.a_2.d(boxModifier, composerImpl);
            t0.h_2.i.getClass();
            t0.f_2 nodeFactory = t0.g.b;
            composerImpl.Y();
            // The node comes from m(nodeFactory) when O is true and from h0() otherwise. The b0
            // calls that follow then store measurePolicy, localMap and materialized.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composerImpl, t0.g.f, measurePolicy);
            I.d_2.b0(composerImpl, t0.g.e_2, localMap);
            t0.e keySetter = t0.g.g;
            // The compound key is written only when O is true or the stored value differs from
            // compoundKey.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(compoundKey))) {
                SharedCalls.setCompositeKey(compoundKey, composerImpl, compoundKey, keySetter);
            }
            I.d_2.b0(composerImpl, t0.g.d, materialized);
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            U.g bottomStart = U.b_2.p;
            Channel channel = this.channel;
            Function1 onNavigate = this.onNavigate;
            float padding = this.horizontalPadding;
            Function1 memoModifier = this.memoModifier;
            Z.o_2 heroFocus = this.heroFocus;
            Z.o_2 topFocus = this.topFocus;
            if (channel == null) {
                composerImpl.U(2066825475);
                float edgePadding = TvScreensKt.edgePadding;
                // The first argument is true while loadingState holds true or channelsState holds
                // an empty list, and false for a loaded, non-empty list.
                TvScreensKt.EmptyStage(((Boolean) this.loadingState.getValue()).booleanValue() || ((List) this.channelsState.getValue()).isEmpty(), onNavigate, androidx.compose.foundation.layout.a_2.m(boxScope.a(bottomStart), padding, 0.0f, 0.0f, 20, 6), ((U.o_2) memoModifier.invoke("__home__")).e(androidx.compose.ui.focus.a_2.b(companion, heroFocus)), topFocus, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.U(2067136932);
                float edgePadding = TvScreensKt.edgePadding;
                Map programs = (Map) this.programsState.getValue();
                long now = this.nowMillis;
                // Whole minutes since zero. For example, now = 125000 gives 2, so any now from
                // 120000 to 179999 with the same channel and programs reuses the stored Pair.
                long minute = now / 60000;
                composerImpl.U(1729249837);
                // programs is never passed to findProgramAt; it only serves as a key, so that a
                // new programs map forces a fresh lookup. The | operators make g and f run every
                // time.
                boolean inputsChanged = composerImpl.g(channel) | composerImpl.g(programs);
                boolean anyChanged = composerImpl.f(minute) | inputsChanged;
                Object programSlot = composerImpl.L();
                I.T_2 empty = I.l_2.a;
                if (anyChanged || programSlot == empty) {
                    programSlot = AppState.programAt(channel, now);
                    composerImpl.e0(programSlot);
                }
                N3.h_2 programPair = (N3.h_2) programSlot;
                composerImpl.q(false);
                Program program = (Program) programPair.j;
                // The second element may be null, and in that case no next-programme panel is
                // drawn.
                Program nextProgram = (Program) programPair.k;
                Channel playing = this.playingChannel;
                // Channels are matched by getUrlKey, not by identity. When hasPlaying is false the
                // result is always false.
                boolean isPlaying = this.hasPlaying && Intrinsics.areEqual(playing != null ? playing.getUrlKey() : null, channel.getUrlKey());
                U.o_2 homeModifier = (U.o_2) memoModifier.invoke("__home__");
                ScreenMemo screenMemo = this.memo;
                // The watch control combines the "__home__" memo modifier, a restorer keyed
                // "t:hero:watch", heroFocus and an upward link to topFocus. It gets a downward
                // link to listFocus only when rows is non-empty and listVisibleState holds true.
                U.o_2 watchModifier = CommonKt.focusUpTo(androidx.compose.ui.focus.a_2.b(homeModifier.e(NavMemoryKt.focusRestorer(companion, screenMemo, "t:hero:watch")), heroFocus), topFocus).e(!this.rows.isEmpty() && ((Boolean) this.listVisibleState.getValue()).booleanValue() ? CommonKt.focusDownTo(companion, this.listFocus) : companion);
                // The guide and middle controls get their own restorer keys and the same upward
                // link, but never a downward link.
                U.o_2 guideModifier = CommonKt.focusUpTo(NavMemoryKt.focusRestorer(companion, screenMemo, "t:hero:guide"), topFocus);
                U.o_2 midModifier = CommonKt.focusUpTo(NavMemoryKt.focusRestorer(companion, screenMemo, "t:hero:mid"), topFocus);
                composerImpl.U(1729280204);
                I.Z_2 lastFocus = this.lastFocusState;
                boolean focusChanged = composerImpl.g(lastFocus);
                Object focusSlot = composerImpl.L();
                // Only lastFocusState is passed to g, so a different heroFocusedState object alone
                // does not rebuild the stored SearchCallbacks.
                if (focusChanged || focusSlot == empty) {
                    focusSlot = new SearchCallbacks(this.heroFocusedState, lastFocus, 3);
                    composerImpl.e0(focusSlot);
                }
                Function1 onFocusChanged = (Function1) focusSlot;
                composerImpl.q(false);
                U.o_2 midFocusModifier = androidx.compose.ui.focus.a_2.c(midModifier, onFocusChanged);
                U.o_2 detailsBase = androidx.compose.foundation.layout.a_2.m(boxScope.a(bottomStart), padding, 0.0f, padding, 8, 2);
                boolean compact = this.compact;
                // The value given to o is 420 when compact and 560 otherwise.
                U.o_2 detailsModifier = androidx.compose.foundation.layout.g.o(detailsBase, 0.0f, compact ? 420 : 560, 1);
                composerImpl.U(1729257260);
                boolean navigateChanged = composerImpl.g(onNavigate);
                Object navigateSlot = composerImpl.L();
                // The NavigateAction of kind 8 wrapping onNavigate is reused until g(onNavigate)
                // returns true, and it becomes the open handler of ProgramDetails.
                if (navigateChanged || navigateSlot == empty) {
                    navigateSlot = new NavigateAction(8, onNavigate);
                    composerImpl.e0(navigateSlot);
                }
                Function0 onOpen = (Function0) navigateSlot;
                composerImpl.q(false);
                TvScreensKt.ProgramDetails(channel, program, this.showGuide, isPlaying, now, this.columns, this.onBack, onOpen, watchModifier, guideModifier, detailsModifier, this.remoteHandler, midFocusModifier, composerImpl, 72, 0);
                if (nextProgram != null) {
                    // Positioned via U.b_2.l, offset down by headerHeight + 34 and sized 190 when
                    // compact or 230 otherwise.
                    TvScreensKt.NowPlayingInfo(nextProgram, channel, androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.m(boxScope.a(U.b_2.l), 0.0f, TvScreensKt.headerHeight + 34, padding, 0.0f, 9), compact ? 190 : 230), composerImpl, 72);
                }
                composerImpl.q(false);
            }
            // Pairs with the Y() call made before the node was created; every U call above is
            // matched by a q(false) on the same path.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
