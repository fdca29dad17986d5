/*
 * Emits the contents of a game card. A padded outer row holds an info column and a score column.
 * The info column has a header row with a label and the league name, then the matchup line and a
 * status line. The score column has the score and a watch prompt. Every layout node is emitted
 * with the same sequence: build a measure policy, read the key hash and locals, create a node or
 * call h0, then write the policy, locals, key hash and modifier. isLive picks the header label and
 * its colour, and a null channel switches the prompt to a not-found message.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.Game;
import app.epg.TeamScore;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Locale;

public final class GameCardContent implements X3.f_2 {
    public final Game game;

    public final Channel channel;

    public final boolean isLive;

    public GameCardContent(Game game, Channel channel, boolean isLive) {
        this.game = game;
        this.channel = channel;
        this.isLive = isLive;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        // If bits 0x11 of the changed mask equal 16 and composerImpl.B() returns true, nothing
        // below is emitted. A mask of 0x10 can take that branch, while 0x11 or 0x01 always run the
        // full layout.
        if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
            composerImpl.P();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 18, 14);
            U.f_2 centerVertically = U.b_2.t;
            u.A_2 horizontalStart = u.h_2.a;

            // Outer row
            RowMeasurePolicy rowPolicy = u.z_2.a(horizontalStart, centerVertically, composerImpl, 48);
            // The key hash is read before the node is set up, so it can be compared with the value
            // from composerImpl.K() further down.
            int rowKeyHash = composerImpl.P;
            I.k0_2 rowLocals = composerImpl.m();
            U.o_2 rowModifier = U.a_2.d(paddedModifier, composerImpl);
            t0.k_2 nodeConstructor = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            // The same four setters are reused for every nested node in this file, always in the
            // order measure policy, local map, key hash, modifier.
            t0.e setMeasurePolicy = t0.f_2.e_2;
            I.d_2.b0(setMeasurePolicy, composerImpl, rowPolicy);
            t0.e setLocalMap = t0.f_2.d;
            I.d_2.b0(setLocalMap, composerImpl, rowLocals);
            t0.e setCompositeKeyHash = t0.f_2.f;
            // The key hash is written only when composerImpl.O is set or the stored value differs
            // from rowKeyHash. An unchanged hash is therefore not written again on later passes.
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), rowKeyHash)) {
                Y3.j_2.o(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composerImpl, rowModifier);

            // Info column
            U.o_2 infoWeight = u.A_2.d();
            u.b_2 verticalTop = u.h_2.b;
            ColumnMeasurePolicy infoPolicy = u.p_2.a(verticalTop, U.b_2.v, composerImpl, 0);
            int infoKeyHash = composerImpl.P;
            I.k0_2 infoLocals = composerImpl.m();
            U.o_2 infoModifier = U.a_2.d(infoWeight, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setMeasurePolicy, composerImpl, infoPolicy);
            I.d_2.b0(setLocalMap, composerImpl, infoLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), infoKeyHash)) {
                Y3.j_2.o(infoKeyHash, composerImpl, infoKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(setModifier, composerImpl, infoModifier);

            // Header row
            RowMeasurePolicy headerPolicy = u.z_2.a(horizontalStart, centerVertically, composerImpl, 48);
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
            // isLive selects the favourite-team wording here. True draws '★ YOUR TEAM' in a colour
            // derived from Orbit.liveColor with 0.9. False draws 'CLOSE GAME' in
            // Orbit.primaryColor.
            boolean favorite = this.isLive;
            String str = favorite ? "★ YOUR TEAM" : "CLOSE GAME";
            long labelColor;
            if (favorite) {
                labelColor = b0.t_2.c(Orbit.liveColor, 0.9F);
            } else {
                labelColor = Orbit.primaryColor;
            }
            ThemeKt.drawLabel(str, labelColor, composerImpl, 0, 0);
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, 8), composerImpl);
            Game game = this.game;
            // Locale.ROOT keeps the uppercase result independent of the device locale, for example
            // the Turkish dotted i. The result and 16 are then passed to g4.l_2.O0 before drawing.
            String upperCase = game.league.name.toUpperCase(Locale.ROOT);
            String leagueLabel = g4.l_2.O0(upperCase, 16);
            ThemeKt.drawLabel(leagueLabel, Orbit.colors().accent, composerImpl, 0, 0);
            composerImpl.p(true);

            TeamScore away = game.away;
            TeamScore home = game.home;
            // The matchup is built from away.name, " at " and home.name in that order, so the away
            // team is named first.
            String matchup = A.p_2.r(away.name, " at ", home.name);
            long textWhite = b0.t_2.c;
            ThemeKt.styledText(matchup, 19, textWhite, true, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), 0, composerImpl, 28080, 32);
            String status;
            // isInProgress alone decides the wording. The live branch appends game.detail after
            // 'LIVE · ', and the other branch appends the formatted start time.
            if (game.isInProgress()) {
                status = "LIVE · " + game.detail;
            } else {
                status = "Starts ".concat(ThemeKt.formatTime(game.start));
            }
            Channel channel = this.channel;
            // A null channel gives an empty suffix instead of null, so the status line joins two
            // strings either way. A channel named 'News 1' gives ' · News 1'.
            String channelSuffix = channel != null ? " · " + channel.name : null;
            if (channelSuffix == null) {
                channelSuffix = "";
            }
            ThemeKt.styledText(A.p_2.j(status, channelSuffix), 13, Orbit.colors().muted, false, null, 0, composerImpl, 48, 56);
            composerImpl.p(true);

            // Score column
            ColumnMeasurePolicy scorePolicy = u.p_2.a(verticalTop, U.b_2.x, composerImpl, 48);
            int scoreKeyHash = composerImpl.P;
            I.k0_2 scoreLocals = composerImpl.m();
            U.o_2 scoreModifier = U.a_2.d(modifierCompanion, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setMeasurePolicy, composerImpl, scorePolicy);
            I.d_2.b0(setLocalMap, composerImpl, scoreLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), scoreKeyHash)) {
                Y3.j_2.o(scoreKeyHash, composerImpl, scoreKeyHash, setCompositeKeyHash);
            }
            I.d_2.b0(setModifier, composerImpl, scoreModifier);
            composerImpl.U(1481218364);
            // The score line is skipped only when game.state equals "pre". In that case this
            // column shows just the watch prompt.
            if (!Y3.l_2.a(game.state, "pre")) {
                // The score reads away abbreviation, away score, dash, home score, home
                // abbreviation, for example 'AAA 21 – 17 BBB'.
                ThemeKt.styledText(away.abbr + " " + away.score + " – " + home.score + " " + home.abbr, 22, textWhite, true, null, 0, composerImpl, 3504, 48);
            }
            composerImpl.p(false);
            // The same channel null check drives both text and colour. A channel shows '▶ Watch'
            // in Orbit.getSelectedColor(), and no channel shows 'No channel found' in the muted
            // colour.
            ThemeKt.styledText(channel != null ? "▶ Watch" : "No channel found", 14, channel != null ? Orbit.getSelectedColor() : Orbit.colors().muted, true, null, 0, composerImpl, 3120, 48);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        return K3.o_2.a;
    }
}
