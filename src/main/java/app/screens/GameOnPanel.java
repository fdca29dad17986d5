/*
 * Draws a rounded card announcing a game alert: a header row with a "GAME ON" or "CLOSE GAME"
 * label and the league name, then the matchup, game details and a line naming the channel that
 * carries it. Each node is opened with the same fixed order of setter calls and closed later by
 * q(true), so the body nests as column, header row and optional action row. channelState is read
 * afresh at every decision. Whether it is null picks the channel line, whether Watch and Game Mode
 * appear, which button takes focusRequester, and the hint wording. With showActions false, a
 * one-line key hint replaces the button row.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.player.DefaultActions;
import app.player.Limit;
import app.player.StorageLocation;
import app.playlist.AlertKind;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Game;
import app.playlist.GameAlert;
import app.playlist.PlaylistUtils;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

/** Panel announcing a game that is starting or closing: matchup, the channel showing it, and
 *  watch / game mode / dismiss actions. */
public final class GameOnPanel implements b4.e {
    public final GameAlert game;
    public final boolean showActions;
    /**
     * Yields the Channel showing the game, or null when no channel in the guide is showing it.
     * Every branch below that depends on it calls getValue again rather than keeping one copy.
     */
    public final I.Z_2 channelState;
    public final b4.c_2 onGameMode;
    /**
     * Given to Watch when a channel exists and to Dismiss otherwise, so in the action row exactly
     * one button carries it.
     */
    public final Z.o_2 focusRequester;
    public final b4.c_2 onWatch;

    public GameOnPanel(GameAlert game, boolean showActions, I.Z_2 channelState, b4.c_2 onGameMode, Z.o_2 focusRequester, b4.c_2 onWatch) {
        this.game = game;
        this.showActions = showActions;
        this.channelState = channelState;
        this.onGameMode = onGameMode;
        this.focusRequester = focusRequester;
        this.onWatch = onWatch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
            composer2.P();
        } else {
            U.l_2 companion = U.l_2.a;
            U.o_2 panelMod = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.m(CommonKt.baseModifier(composer2), 0.0f, 0.0f, 28, 28, 3), 400);
            // The same 16 feeds both the clip shape from z.e.b and the a_2.i call on the filled
            // card, so editing it changes both together.
            float corner = 16;
            U.o_2 clipped = e4.a_2.o(panelMod, z.e.b(corner));
            long surface = Orbit.secondaryTextColor();
            U.o_2 card = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clipped, b0.t_2.c(0.97f, surface), b0.J_2.a), corner);
            ColumnMeasurePolicy measurePolicy = u.q_2.a(u.i_2.g(6), U.b_2.v, composer2, 6);
            int columnHash = composer2.P;
            I.k0_2 columnLocals = composer2.n();
            U.o_2 modifier = U.a_2.d(card, composer2);
            t0.h_2.i.getClass();
            t0.f_2 factoryConstructor = t0.g.b;
            // Node opening follows a fixed order that the header row and the action row repeat: Y,
            // then m with factoryConstructor when O is true or h0 otherwise, then measure policy,
            // locals, the key hash and finally the modifier.
            composer2.Y();
            if (composer2.O) {
                composer2.m(factoryConstructor);
            } else {
                composer2.h0();
            }
            t0.e setMeasurePolicy = t0.g.f;
            I.d_2.b0(composer2, setMeasurePolicy, measurePolicy);
            t0.e setLocals = t0.g.e_2;
            I.d_2.b0(composer2, setLocals, columnLocals);
            t0.e nodeSetter2 = t0.g.g;
            if (composer2.O || !c4.k_2.a(composer2.L(), columnHash)) {
                ComposeHelpers.setKeyHash(columnHash, composer2, columnHash, nodeSetter2);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(composer2, setModifier, modifier);
            RowMeasurePolicy rowMeasurePolicy = u.M_2.b(u.i_2.a, U.b_2.t, composer2, 48);
            int rowHash = composer2.P;
            I.k0_2 rowLocals = composer2.n();
            U.o_2 modifier2 = U.a_2.d(companion, composer2);
            composer2.Y();
            if (composer2.O) {
                composer2.m(factoryConstructor);
            } else {
                composer2.h0();
            }
            I.d_2.b0(composer2, setMeasurePolicy, rowMeasurePolicy);
            I.d_2.b0(composer2, setLocals, rowLocals);
            if (composer2.O || !c4.k_2.a(composer2.L(), rowHash)) {
                ComposeHelpers.setKeyHash(rowHash, composer2, rowHash, nodeSetter2);
            }
            I.d_2.b0(composer2, setModifier, modifier2);
            // Only AlertKind.START yields "GAME ON"; every other kind is shown as "CLOSE GAME".
            String panelLabel = this.game.kind == AlertKind.START ? "GAME ON" : "CLOSE GAME";
            long primaryRed = Orbit.highlightColor();
            ThemeKt.label(panelLabel, primaryRed, composer2, 0, 0);
            u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 8), composer2);
            Game info = this.game.game;
            ThemeKt.text(info.league.name, 12, Orbit.textColor(), false, null, 0, composer2, 48, 56);
            // Closes the header row, so only the label, the u.a_2.c element and the league name
            // sit side by side, while the matchup, details and channel line stack in the column
            // below.
            composer2.q(true);
            String matchupText = ComposeHelpers.concat(info.away.name, " at ", info.home.name);
            ThemeKt.text(matchupText, 17, 0L, true, null, 2, composer2, 199728, 20);
            DiscoverKt.GameStatusLine(info, true, composer2, 48, 0);
            // The default text applies when channelState holds null; otherwise it becomes "On "
            // followed by PlaylistUtils.displayName of the channel's name.
            String whereText = "No channel in your guide is showing it right now.";
            Channel current = (Channel) this.channelState.getValue();
            if (current != null) {
                whereText = "On ".concat(PlaylistUtils.cleanName(current.name));
            }
            long secondaryText = Orbit.textColor();
            ThemeKt.text(whereText, 12, secondaryText, false, null, 2, composer2, 196656, 24);
            if (this.showActions) {
                composer2.U(1517924217);
                float actionGap = 10;
                RowMeasurePolicy rowMeasurePolicy2 = u.M_2.b(u.i_2.g(actionGap), U.b_2.s, composer2, 6);
                int actionsHash = composer2.P;
                I.k0_2 actionsLocals = composer2.n();
                U.o_2 modifier3 = U.a_2.d(companion, composer2);
                composer2.Y();
                if (composer2.O) {
                    composer2.m(factoryConstructor);
                } else {
                    composer2.h0();
                }
                I.d_2.b0(composer2, setMeasurePolicy, rowMeasurePolicy2);
                I.d_2.b0(composer2, setLocals, actionsLocals);
                if (composer2.O || !c4.k_2.a(composer2.L(), actionsHash)) {
                    ComposeHelpers.setKeyHash(actionsHash, composer2, actionsHash, nodeSetter2);
                }
                I.d_2.b0(composer2, setModifier, modifier3);
                // Watch appears only when a channel is present, and then it carries
                // focusRequester.
                Channel watchTarget = (Channel) this.channelState.getValue();
                composer2.U(-1200381408);
                I.T_2 empty = I.l_2.a;
                Z.o_2 focusRequester = this.focusRequester;
                if (watchTarget != null) {
                    composer2.U(1096944269);
                    b4.c_2 watchLambda = this.onWatch;
                    // The DelayedAction is rebuilt when g reports a change in onWatch, when i
                    // reports a change in watchTarget, or when L() returns empty. Otherwise the
                    // earlier object is reused, so a different channel always gets a fresh
                    // handler.
                    boolean equalityFlags = composer2.g(watchLambda) | composer2.i(watchTarget);
                    Object o2 = composer2.L();
                    if (equalityFlags || o2 == empty) {
                        o2 = new DelayedAction(watchLambda, watchTarget, 0);
                        composer2.e0(o2);
                    }
                    b4.a_2 onWatchClick = (b4.a_2) o2;
                    composer2.q(false);
                    ThemeKt.button("\u25b6 Watch", onWatchClick, androidx.compose.ui.focus.a_2.b(companion, focusRequester), true, false, null, null, composer2, 3078, 0x70);
                }
                composer2.q(false);
                composer2.U(-1200376256);
                // Game Mode needs three things at once: the "gameMode" preference true (true is
                // used when it was never written), a channel in channelState, and a non-null
                // onGameMode. If any is missing, neither the button nor the single-stream note is
                // shown.
                boolean enableGameMode = ((SharedPreferences) AppState.settings().prefs).getBoolean("gameMode", true);
                if (enableGameMode && (Channel) this.channelState.getValue() != null) {
                    b4.c_2 gameModeLambda = this.onGameMode;
                    if (gameModeLambda != null) {
                        Channel gameTarget = (Channel) this.channelState.getValue();
                        c4.k_2.b(gameTarget);
                        Limit limit = AppState.streamLimit(gameTarget.playlistId);
                        // A provider limited to a single stream can't show a second one beside the guide
                        boolean singleStream = limit.source == StorageLocation.PROVIDER && limit.max < 2;
                        // Example: a PROVIDER limit with maxStreams 1 shows the note instead of
                        // the button. A limit of maxStreams 2, or any source other than PROVIDER
                        // whatever its count, shows Game Mode.
                        if (singleStream) {
                            composer2.U(-1200366292);
                            ThemeKt.text("Your provider allows one stream at a time", 12, Orbit.textColor(), false, null, 2, composer2, 196662, 24);
                            composer2.q(false);
                        } else {
                            composer2.U(-1200370028);
                            composer2.U(-1200369192);
                            boolean equalityFlags2 = composer2.g(gameModeLambda) | composer2.g(this.channelState);
                            Object o22 = composer2.L();
                            if (equalityFlags2 || o22 == empty) {
                                // ActionCallback2 captures the channelState holder itself rather
                                // than the Channel read above. It is rebuilt when g reports a
                                // change in onGameMode or channelState, or when L() returned
                                // empty.
                                o22 = new ActionCallback2(gameModeLambda, this.channelState, 5);
                                composer2.e0(o22);
                            }
                            b4.a_2 onGameModeClick = (b4.a_2) o22;
                            composer2.q(false);
                            ThemeKt.button("\u229e Game Mode", onGameModeClick, null, false, false, null, null, composer2, 6, 0x7C);
                            composer2.q(false);
                        }
                    }
                }
                // Dismiss captures nothing, so DefaultActions(19) is made only when the object
                // from A.p_2.e is empty, and that object is reused on later passes.
                Object dismissAction = A.p_2.e(-1200361838, composer2, false);
                if (dismissAction == empty) {
                    dismissAction = new DefaultActions(19);
                    composer2.e0(dismissAction);
                }
                b4.a_2 dismissLambda = (b4.a_2) dismissAction;
                composer2.q(false);
                // Dismiss takes the focus when there is no Watch button
                U.o_2 dismissModifier = (Channel) this.channelState.getValue() == null ? androidx.compose.ui.focus.a_2.b(companion, focusRequester) : companion;
                ThemeKt.button("Dismiss", dismissLambda, dismissModifier, false, false, null, null, composer2, 54, 0x78);
                // Closes the action row opened by h0 or m above; the next q(false) pairs with the
                // U call that began this branch.
                composer2.q(true);
                composer2.q(false);
            } else {
                composer2.U(1517949298);
                // The hint mentions watching only when a channel is present, which is the same
                // case in which Watch would exist.
                String hintText = (Channel) this.channelState.getValue() != null ? "Press \u23ef Play/Pause to watch or dismiss" : "Press \u23ef Play/Pause to dismiss";
                long keyColor = Orbit.primaryColor();
                ThemeKt.text(hintText, 12, keyColor, false, null, 0, composer2, 48, 56);
                composer2.q(false);
            }
            composer2.q(true);
        }
        return N3.p_2.a;
    }
}
