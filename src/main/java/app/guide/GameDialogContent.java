/*
 * Emits the body of a game alert dialog. A clipped panel column holds a header row, then the
 * matchup, game details and a channel line. Last comes either a row of Watch and Dismiss cards or
 * a hint text, depending on hasActions. channelState is read for the channel line, the Watch card,
 * the focus target and the hint wording, so all of them follow its current value. The Watch action
 * is cached in the composer slot and rebuilt only when onWatch or the channel changes. The Dismiss
 * action is built only when its slot is empty.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambdas;
import app.epg.AlertKind;
import app.epg.Channel;
import app.epg.Game;
import app.epg.GameAlert;
import app.epg.PlaylistParser;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class GameDialogContent implements X3.e {
    public final GameAlert game;

    public final boolean hasActions;

    public final I.Z_2 channelState;

    public final Z.p_2 focusRequester;

    public final X3.c_2 onWatch;

    public GameDialogContent(GameAlert gameAlert, boolean hasActions, I.Z_2 channelState, Z.p_2 focusRequester, X3.c_2 onWatch) {
        this.game = gameAlert;
        this.hasActions = hasActions;
        this.channelState = channelState;
        this.focusRequester = focusRequester;
        this.onWatch = onWatch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        // This body checks bits 0x3 of the changed mask. A value of 2 together with
        // composerImpl.B() returning true skips all emitting, while masks of 0, 1 or 3 always run
        // the layout.
        if ((changedFlags & 3) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            float outerPadding = 28;
            U.o_2 sized = androidx.compose.foundation.layout.g.k(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, outerPadding, outerPadding, 3), 400);
            // cornerRadius feeds both the shape given to y4.d_2.o and the later layout.a_2.h step,
            // so changing it affects both.
            float cornerRadius = 16;
            U.o_2 clipped = y4.d_2.o(sized, z.e.b(cornerRadius));
            U.o_2 panelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clipped, b0.t_2.c(Orbit.colors().background, 0.97F), canvas.I_2.a), cornerRadius);

            // Dialog column
            ColumnMeasurePolicy columnPolicy = u.p_2.a(new u.e(6), U.b_2.v, composerImpl, 6);
            int columnKeyHash = composerImpl.P;
            I.k0_2 columnLocals = composerImpl.m();
            U.o_2 columnModifier = U.a_2.d(panelModifier, composerImpl);
            t0.k_2 nodeConstructor = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            t0.e setMeasurePolicy = t0.f_2.e_2;
            I.d_2.b0(setMeasurePolicy, composerImpl, columnPolicy);
            t0.e setLocalMap = t0.f_2.d;
            I.d_2.b0(setLocalMap, composerImpl, columnLocals);
            t0.e setCompositeKeyHash = t0.f_2.f;
            // As with each node here, the key hash is written only when composerImpl.O is set or
            // the stored value no longer matches columnKeyHash.
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), columnKeyHash)) {
                Y3.j_2.o(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composerImpl, columnModifier);

            // Header row
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy headerPolicy = u.z_2.a(u.h_2.a, centerVertically, composerImpl, 48);
            int headerKeyHash = composerImpl.P;
            I.k0_2 headerLocals = composerImpl.m();
            U.o_2 headerModifier = U.a_2.d(modifierCompanion, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setMeasurePolicy, composerImpl, headerPolicy);
            I.d_2.b0(setLocalMap, composerImpl, headerLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), headerKeyHash)) {
                Y3.j_2.o(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(setModifier, composerImpl, headerModifier);
            GameAlert alert = this.game;
            // Only AlertKind.START shows 'GAME ON'. Every other kind falls through to 'CLOSE
            // GAME'.
            ThemeKt.drawLabel(alert.kind == AlertKind.START ? "GAME ON" : "CLOSE GAME", Orbit.primaryColor, composerImpl, 48, 0);
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, 8), composerImpl);
            Game alertGame = alert.game;
            ThemeKt.styledText(alertGame.league.name, 12, Orbit.colors().muted, false, null, 0, composerImpl, 48, 56);
            composerImpl.p(true);

            // The matchup is built from away.name, " at " and home.name in that order, with 17 and
            // a flag of true passed to styledText.
            ThemeKt.styledText(A.p_2.r(alertGame.away.name, " at ", alertGame.home.name), 17, 0L, true, null, 2, composerImpl, 199728, 20);
            DiscoverKt.gameDetails(alertGame, true, composerImpl, 48, 0);
            I.R0_2 m = channelState;
            // channelState can hold null. In that case the fixed no-channel sentence is shown
            // instead of 'On ' followed by the channel name after PlaylistParser.cleanTitle.
            Channel channel = (Channel) m.getValue();
            String str = channel != null ? "On ".concat(PlaylistParser.cleanTitle(channel.name)) : null;
            if (str == null) {
                str = "No channel in your guide is showing it right now.";
            }
            ThemeKt.styledText(str, 12, Orbit.colors().muted, false, null, 2, composerImpl, 196656, 24);
            // hasActions chooses between focusable action cards and a plain hint text. The hint
            // also changes its wording depending on whether channelState holds a channel.
            if (this.hasActions) {
                composerImpl.U(1517921825);

                // Button row
                RowMeasurePolicy buttonPolicy = u.z_2.a(new u.e(10), U.b_2.s, composerImpl, 6);
                int buttonKeyHash = composerImpl.P;
                I.k0_2 buttonLocals = composerImpl.m();
                U.o_2 buttonModifier = U.a_2.d(modifierCompanion, composerImpl);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.h0();
                }
                I.d_2.b0(setMeasurePolicy, composerImpl, buttonPolicy);
                I.d_2.b0(setLocalMap, composerImpl, buttonLocals);
                if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), buttonKeyHash)) {
                    Y3.j_2.o(buttonKeyHash, composerImpl, buttonKeyHash, setCompositeKeyHash);
                }
                I.d_2.b0(setModifier, composerImpl, buttonModifier);
                Channel channel2 = (Channel) m.getValue();
                composerImpl.U(-1200383360);
                I.T_2 emptySlot = I.l_2.a;
                Z.p_2 focusRequester = this.focusRequester;
                // The Watch card is emitted only when a channel is present. Without one, the row
                // holds just the Dismiss card.
                if (channel2 != null) {
                    composerImpl.U(1096942317);
                    X3.c_2 onWatch = this.onWatch;
                    // The cached action is rebuilt when composerImpl.f reports onWatch or
                    // composerImpl.h reports channel2, or when the slot still holds the empty
                    // marker. The new lambda is passed to e0, so later passes reuse it.
                    boolean changedInputs = composerImpl.f(onWatch) | composerImpl.h(channel2);
                    Object nextSlot = composerImpl.K();
                    if (changedInputs || nextSlot == emptySlot) {
                        // Variant 0 does not call onWatch directly. It first calls
                        // GameScores.clearPendingAlert, then posts a variant-1 lambda through
                        // CommonKt.postDismiss, and that lambda invokes onWatch with the channel.
                        nextSlot = new ChannelActionLambda(onWatch, channel2, 0);
                        composerImpl.e0(nextSlot);
                    }
                    X3.a_2 watchAction = (X3.a_2) nextSlot;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("▶ Watch", watchAction, androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester), true, composerImpl, 3078, 0);
                }
                // The Dismiss action depends on no inputs, so ActionLambdas(21) is built only when
                // the slot read by A.p_2.f is empty. It is reused after that.
                Object nextSlot2 = A.p_2.f(-1200377870, composerImpl, false);
                if (nextSlot2 == emptySlot) {
                    nextSlot2 = new ActionLambdas(21);
                    composerImpl.e0(nextSlot2);
                }
                X3.a_2 dismissAction = (X3.a_2) nextSlot2;
                composerImpl.p(false);
                // focusRequester goes to one card: the Watch card when a channel exists, otherwise
                // Dismiss. channelState is read again for this choice.
                ThemeKt.clickableCard("Dismiss", dismissAction, m.getValue() == null ? androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester) : modifierCompanion, false, composerImpl, 54, 8);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.U(1517933266);
                // Without action cards, the hint mentions watching only when channelState holds a
                // channel. Otherwise it offers just dismissing.
                ThemeKt.styledText(m.getValue() != null ? "Press ⏯ Play/Pause to watch or dismiss" : "Press ⏯ Play/Pause to dismiss", 12, Orbit.getSelectedColor(), false, null, 0, composerImpl, 48, 56);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        }
        return K3.o_2.a;
    }
}
