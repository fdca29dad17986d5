/*
 * Overlays of the root content that MainActivityKt composes after the body. MiniPlayer shows the
 * picture-in-picture host's video on a TextureView. BottomActions joins the recorder's flows to
 * the screen: a started recording the player is asked to show opens it, a recording that took the
 * line makes the live player give it up, a Get DVR request opens that screen, and the record
 * prompt and the overlap dialog ask the user. ChannelDialog is the dialog of one channel
 * (MatchDialogContent's first view): favorite, lists, record, PiP, fix guide match and source;
 * Fix guide match turns it to the search over the guide's channels (the second view).
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dvr.PromptRequest;
import app.dvr.SourceChecker;
import app.license.LicenseManager;
import app.player.DefaultActions;
import app.playlist.AppState;
import app.playlist.Channel;

import app.dvr.DvrRefreshMode;

import com.alsavia.tytv.ui.CommonKt;

import flowstate.FlowStates;

public final class RootOverlays {
    private RootOverlays() {
    }

    /** The PiP host's video view: made by ViewLambda(1), attached by ViewLambda(3), detached by ViewLambda(2). */
    public static final void MiniPlayer(U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-1405470542);
        androidx.compose.ui.viewinterop.a_2.a(new ViewLambda(1), modifier, null, new ViewLambda(2), new ViewLambda(3), composer, 0, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                MiniPlayer(modifier, (ComposerImpl) c, changed | 1);
                return N3.p_2.a;
            };
        }
    }

    /**
     * onPlayRecording opens a Recording, onGetDvr opens the Get DVR screen, onLineTaken makes the
     * live player give up its line.
     */
    public static final void BottomActions(kotlin.jvm.functions.Function1 onPlayRecording, kotlin.jvm.functions.Function0 onGetDvr,
            kotlin.jvm.functions.Function0 onLineTaken, ComposerImpl composer, int changed) {
        composer.W(-2001873626);
        I.g0_2 watchRequest = FlowStates.collect(SourceChecker.statusFlow, composer);
        composer.U(-2001871013);
        boolean requestChanged = composer.g(watchRequest.getValue());
        Object opener = composer.L();
        if (requestChanged || opener == ComposerImpl.EMPTY) {
            opener = new PendingRequestCoroutine(watchRequest, b4.c_2.of(onPlayRecording), null);
            composer.e0(opener);
        }
        composer.q(false);
        I.d_2.e(composer, opener, watchRequest.getValue());
        // Each rise of a counter since this composition started asks once.
        int lineTaken = ((Number) FlowStates.collect(SourceChecker.INSTANCE.getCount(), composer).getValue()).intValue();
        int[] seenLineTaken = (int[]) U.Ui.remember(composer, -2001866231, () -> new int[]{lineTaken});
        if (lineTaken > seenLineTaken[0]) {
            seenLineTaken[0] = lineTaken;
            onLineTaken.invoke();
        }
        int getDvr = ((Number) FlowStates.collect(RecordingActions.pendingCount, composer).getValue()).intValue();
        int[] seenGetDvr = (int[]) U.Ui.remember(composer, -2001862390, () -> new int[]{getDvr});
        if (getDvr > seenGetDvr[0]) {
            seenGetDvr[0] = getDvr;
            onGetDvr.invoke();
        }
        PromptRequest prompt = (PromptRequest) FlowStates.collect(SourceChecker.prompt, composer).getValue();
        composer.U(-2001858004);
        if (prompt != null) {
            Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -2001856575, Z.FocusRequester::new);
            CommonKt.showSizedDialog(new PlaybackActionHandler(prompt, 1), true, 0,
                    Q.b_2.c(-2001853398, new ScreenLambda(prompt, 1, focus), composer), composer, 3072, 0);
        }
        composer.q(false);
        Object overlap = FlowStates.collect(RecordingActions.pendingAction, composer).getValue();
        composer.U(-2001849170);
        if (overlap != null) {
            Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -2001847744, Z.FocusRequester::new);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            CommonKt.showSizedDialog(new DefaultActions(8), true, 0,
                    Q.b_2.c(-2001843811, new ScreenContent(overlap, focus, context, 0), composer), composer, 3072, 0);
        }
        composer.q(false);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                BottomActions(onPlayRecording, onGetDvr, onLineTaken, (ComposerImpl) c, changed | 1);
                return N3.p_2.a;
            };
        }
    }

    /** The guide's channel dialog (ChannelActions.channelPanel): its first row, Play, hands the channel to onPlay and closes. */
    public static final void ChannelDialog(Channel channel, b4.a_2 onDismiss, b4.c_2 onPlay, ComposerImpl composer, int changed, int defaults) {
        ChannelActions.channelPanel(channel, onDismiss, onPlay, composer, changed, defaults);
    }

    /**
     * The favorite set and the favorite lists come from AppState; the lists, fix and source
     * choices are flags kept while the dialog shows. The record card shows the DVR when it is
     * enabled and offers it otherwise.
     */
    public static final void ChannelDialog(Channel channel, kotlin.jvm.functions.Function0 onDismiss, ComposerImpl composer, int changed) {
        ChannelDialog(channel, onDismiss, null, composer, changed);
    }

    /** The channel's dialog with, when onPlay is given, "Play" as the first of its rows (not over the guide-match search). */
    static void ChannelDialog(Channel channel, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onPlay,
            ComposerImpl composer, int changed) {
        composer.W(346647801);
        I.g0_2 favorites = FlowStates.collect(AppState.favoriteKeys, composer);
        I.g0_2 lists = FlowStates.collect(AppState.favLists, composer);
        I.Z_2 listsOpen = (I.Z_2) U.Ui.remember(composer, 346649310, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 fixOpen = (I.Z_2) U.Ui.remember(composer, 346650925, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 sourceOpen = (I.Z_2) U.Ui.remember(composer, 346652436, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, 346653978, Z.FocusRequester::new);
        boolean dvr = (Boolean) FlowStates.collect(LicenseManager.dvrEnabledFlow, composer).getValue();
        b4.a_2 dismiss = b4.a_2.of(onDismiss);
        Object content;
        composer.U(346655500);
        if ((Boolean) fixOpen.getValue()) {
            // Fix guide match: the channel's dialog shows the search over the guide's channels (MatchDialogContent's
            // second view) until a pick, "Use automatic match" or Cancel goes back to it.
            I.Z_2 query = (I.Z_2) U.Ui.remember(composer, 346655501, () -> I.d_2.P("", I.T_2.o));
            I.Z_2 results = (I.Z_2) U.Ui.remember(composer, 346655502, () -> I.d_2.P(java.util.Collections.emptyList(), I.T_2.o));
            androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) U.Ui.remember(composer,
                    346655503, () -> new androidx.compose.foundation.lazy.LazyListState(0, 0));
            Z.o_2 cancelFocus = (Z.o_2) U.Ui.remember(composer, 346655504, Z.FocusRequester::new);
            java.util.List sources = AppState.guideChannels();
            I.d_2.e(composer, new GuideMatchSearch(channel, query, sources, results), query.getValue());
            String fixed = AppState.getStore().epgFixes().get(app.playlist.EpgFixes.INSTANCE.keyFor(channel));
            content = new MatchDialogContent(channel, sources, new StateResetAction(fixOpen, 6), focus, listState, results, query,
                    AppState.epgIdFor(channel), fixed, cancelFocus);
        } else {
            content = new MatchDialogContent(channel, lists, dismiss, focus,
                    dvr ? DvrRefreshMode.FULL : DvrRefreshMode.GET_DVR, AppState.guideSources(), favorites, listsOpen, fixOpen, sourceOpen);
        }
        composer.q(false);
        Object rows = content;
        if (onPlay != null && !(Boolean) fixOpen.getValue()) {
            rows = (b4.f_2) (column, c, flags) -> {
                U.Ui.leaf((ComposerImpl) c, "Button", androidx.compose.foundation.a_2.e(U.l_2.a, null, onPlay, null), "Play");
                return ((b4.f_2) content).g(column, c, flags);
            };
        }
        CommonKt.showSizedDialog(dismiss, true, 0, Q.b_2.c(1601375907, rows, composer), composer, 3072, 0);
        // The favourite card with two or more lists, and Lists…, ask which list: the channel's lists dialog.
        if ((Boolean) listsOpen.getValue()) {
            SettingsDialogs.FavoritesListsDialog(channel, new StateResetAction(listsOpen, 6), composer, 48);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = onPlay == null ? new ComposableWrapper3(channel, dismiss, changed, 0) : (b4.e) (c, ch) -> {
                ChannelDialog(channel, onDismiss, onPlay, (ComposerImpl) c, changed | 1);
                return N3.p_2.a;
            };
        }
    }
}
