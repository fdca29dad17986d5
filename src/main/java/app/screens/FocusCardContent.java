/*
 * Renders one game card inside a row laid out by the caller: a weighted text column on the left
 * holds a label row, the matchup and a status line, and an end-aligned column on the right holds
 * the score and a watch prompt. Each branch of invoke builds that node tree by repeating one block
 * per node. The block captures the composer's P, n() and a materialized modifier, then calls Y(),
 * then picks m(constructor) or h0() by the O flag, then applies measure policy, locals, hash and
 * modifier. The two branches differ in sizes, colors, text helpers and in when the top label
 * appears.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.Game;
import app.playlist.GameRepository;
import app.playlist.PlaylistUtils;
import app.playlist.TeamScore;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Content of a game card: variant 0 fills a FocusCard, any other variant a TheaterSurface.
public final class FocusCardContent implements Function3 {
    /**
     * Fixed at construction and read on each invoke, so one instance always renders the same
     * branch; only 0 is special, and every other value falls to default.
     */
    public final int variant;
    /**
     * Both branches read its league, teams, scores, state and start time, so it must be non-null;
     * the default branch also checks it explicitly.
     */
    public final Game game;
    /**
     * Nullable: null replaces "▶ Watch" with "Not on your channels" and leaves the status line
     * without a channel suffix.
     */
    public final Channel channel;
    /**
     * When true both branches show "★ YOUR TEAM"; when false, variant 0 always shows "CLOSE GAME"
     * while the default branch asks GameRepository.isCloseGame first.
     */
    public final boolean isYourTeam;

    public FocusCardContent(Game game, Channel channel, boolean isYourTeam, int variant) {
        this.variant = variant;
        this.game = game;
        this.channel = channel;
        this.isYourTeam = isYourTeam;
    }

    /**
     * Takes the receiver scope, the composer and the changed-flags Number in that order; wrong
     * argument types fail with ClassCastException at the casts, and every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Channel channel = this.channel;
        boolean isYourTeam = this.isYourTeam;
        Game game = this.game;
        switch (this.variant) {
            case 0:
                {
                    u.n_2 scope = (u.n_2) obj;
                    ComposerImpl composerImpl = (ComposerImpl) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Throws when the scope is null; the string is the receiver name used in the
                    // message.
                    Intrinsics.checkNotNullParameter(scope, "$this$FocusCard");
                    // With flags 16 or 18 (bit 4 set, bit 0 clear) and C() true, the only call is
                    // P() and no text is emitted; flags 0, 1 or 17 always rebuild the card.
                    if ((intValue & 17) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        U.l_2 modifier = U.l_2.a;
                        // Outer row modifier built from the bare modifier with 18 and 14; the
                        // theater branch passes 16 and 12 instead.
                        U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 18, 14);
                        U.f_2 verticalAlignment = U.b_2.t;
                        u.O_2 horizontalArrangement = u.i_2.a;
                        RowMeasurePolicy rowPolicy = u.M_2.b(horizontalArrangement, verticalAlignment, composerImpl, 48);
                        // Captured before Y(), like locals and the materialized modifier; every
                        // node block in both branches keeps this order.
                        int hash = composerImpl.P;
                        I.k0_2 locals = composerImpl.n();
                        U.o_2 materialized = U.a_2.d(padded, composerImpl);
                        t0.h_2.i.getClass();
                        // One constructor value serves all four nodes in this branch.
                        t0.f_2 constructor = t0.g.b;
                        composerImpl.Y();
                        // The O flag picks m(constructor) or h0() here and is read again before
                        // the hash is applied.
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        t0.e setMeasurePolicy = t0.g.f;
                        // Setters go in a fixed order for every node: measure policy, locals, hash
                        // only when needed, then modifier.
                        I.d_2.b0(composerImpl, setMeasurePolicy, rowPolicy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composerImpl, setLocals, locals);
                        t0.e setHash = t0.g.g;
                        // applyCompositeKeyHash runs when O is true or L() differs from the boxed
                        // hash; e.g. hash 42 with L() returning 42 and O false skips it.
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash))) {
                            ComposeHelpers.applyCompositeKeyHash(hash, composerImpl, hash, setHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composerImpl, setModifier, materialized);
                        // This column's modifier comes from u.N_2.b(1.0F) alone, without the
                        // padded row modifier.
                        U.o_2 weighted = u.N_2.b(1.0F);
                        u.b_2 verticalArrangement = u.i_2.b;
                        // The text column uses alignment U.b_2.v; the end column further down uses
                        // U.b_2.x with the same arrangement.
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(verticalArrangement, U.b_2.v, composerImpl, 0);
                        int hash1 = composerImpl.P;
                        I.k0_2 locals1 = composerImpl.n();
                        U.o_2 materialized1 = U.a_2.d(weighted, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, columnPolicy);
                        I.d_2.b0(composerImpl, setLocals, locals1);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash1))) {
                            ComposeHelpers.applyCompositeKeyHash(hash1, composerImpl, hash1, setHash);
                        }
                        I.d_2.b0(composerImpl, setModifier, materialized1);
                        // The label row reuses the outer row's arrangement, alignment and flag 48,
                        // with the bare modifier.
                        RowMeasurePolicy labelRowPolicy = u.M_2.b(horizontalArrangement, verticalAlignment, composerImpl, 48);
                        int hash2 = composerImpl.P;
                        I.k0_2 locals2 = composerImpl.n();
                        U.o_2 materialized2 = U.a_2.d(modifier, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, labelRowPolicy);
                        I.d_2.b0(composerImpl, setLocals, locals2);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash2))) {
                            ComposeHelpers.applyCompositeKeyHash(hash2, composerImpl, hash2, setHash);
                        }
                        I.d_2.b0(composerImpl, setModifier, materialized2);
                        // No highlight check in this branch: isYourTeam false always yields the
                        // close-game label.
                        String label = isYourTeam ? "★ YOUR TEAM" : "CLOSE GAME";
                        Orbit.INSTANCE.getClass();
                        // The your-team color is derived from the accent color through b0.t_2.c
                        // with 0.9F; the close-game label takes the highlight color directly.
                        ThemeKt.showLabel(label, isYourTeam ? b0.t_2.c(0.9F, Orbit.accentColor()) : Orbit.highlightColor(), composerImpl, 0, 0);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 8), composerImpl);
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so a league name is cased the same on every device.
                        String upperCase = game.league.name.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        String league = k4.k_2.n1(16, upperCase);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.showLabel(league, Orbit.dividerColor(), composerImpl, 0, 0);
                        // This q(true), the one after the status line and the two at the end make
                        // four, one per Y() in this branch; adding or removing a node block means
                        // keeping that count equal.
                        composerImpl.q(true);
                        TeamScore away = game.away;
                        String awayName = away.name;
                        TeamScore home = game.home;
                        // Away team first: away "North" and home "South" give "North at South".
                        String matchup = ComposeHelpers.concatThree(awayName, " at ", home.name);
                        // The matchup and the score share this one title color.
                        long titleColor = b0.t_2.c;
                        ThemeKt.SizedText(matchup, 19, titleColor, true,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0,
                                composerImpl, 28080, 32);
                        // hasNoState() alone picks the form: true gives "LIVE · " plus detail,
                        // e.g. "LIVE · Q3 4:12"; false gives "Starts " plus startTime formatted by
                        // ThemeKt.timeFormatter.
                        String status = game.hasNoState() ? "LIVE · " + game.detail : "Starts ".concat(ThemeKt.timeFormatter.format(game.startTime));
                        // A channel named X appends " · " plus displayName(X) after the status; a
                        // null channel appends nothing.
                        String channelSuffix = channel != null ? " · ".concat(PlaylistUtils.displayName(channel.name)) : "";
                        ThemeKt.SizedText(ComposeHelpers.concatTwo(status, channelSuffix), 13, Orbit.textColor(), false, null, 0, composerImpl, 48, 56);
                        composerImpl.q(true);
                        // The end column's alignment U.b_2.x and flag 48 differ from the weighted
                        // column's U.b_2.v and 0.
                        ColumnMeasurePolicy endPolicy = u.q_2.a(verticalArrangement, U.b_2.x, composerImpl, 48);
                        int hash3 = composerImpl.P;
                        I.k0_2 locals3 = composerImpl.n();
                        U.o_2 materialized3 = U.a_2.d(modifier, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, endPolicy);
                        I.d_2.b0(composerImpl, setLocals, locals3);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash3))) {
                            ComposeHelpers.applyCompositeKeyHash(hash3, composerImpl, hash3, setHash);
                        }
                        I.d_2.b0(composerImpl, setModifier, materialized3);
                        // U(1481650524) and the q(false) after the if bracket the optional score;
                        // both calls run whether or not the score is emitted.
                        composerImpl.U(1481650524);
                        // Any state other than exactly "pre", null included, shows the score.
                        if (!Intrinsics.areEqual(game.state, "pre")) {
                            // Away side first: abbr "NOR" with score 3 and home score 5 with abbr
                            // "SOU" give "NOR 3 – 5 SOU"; the scores are concatenated as they are.
                            String score = away.abbr + " " + away.score + " – " + home.score + " " + home.abbr;
                            ThemeKt.SizedText(score, 22, titleColor, true, null, 0, composerImpl, 3504, 48);
                        }
                        composerImpl.q(false);
                        // With a channel: "▶ Watch" at size 14 in the primary color with the
                        // boolean argument true. Without one: "Not on your channels" at size 12 in
                        // the text color passed through b0.t_2.c with 0.75F, with the boolean
                        // argument false.
                        ThemeKt.SizedText(channel != null ? "▶ Watch" : "Not on your channels", channel != null ? 14 : 12,
                                channel != null ? Orbit.primaryColor() : b0.t_2.c(0.75F, Orbit.textColor()), channel != null,
                                null, 0, composerImpl, 0, 48);
                        composerImpl.q(true);
                        composerImpl.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    u.n_2 scope = (u.n_2) obj;
                    ComposerImpl composerImpl = (ComposerImpl) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Same casts and checks as variant 0; only the receiver name in the null
                    // message differs.
                    Intrinsics.checkNotNullParameter(scope, "$this$TheaterSurface");
                    if ((intValue & 17) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        U.l_2 modifier = U.l_2.a;
                        // Insets of 16 and 12 instead of the focus card's 18 and 14.
                        U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 16, 12);
                        U.f_2 verticalAlignment = U.b_2.t;
                        u.O_2 horizontalArrangement = u.i_2.a;
                        RowMeasurePolicy rowPolicy = u.M_2.b(horizontalArrangement, verticalAlignment, composerImpl, 48);
                        int hash = composerImpl.P;
                        I.k0_2 locals = composerImpl.n();
                        U.o_2 materialized = U.a_2.d(padded, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        t0.e setMeasurePolicy = t0.g.f;
                        I.d_2.b0(composerImpl, setMeasurePolicy, rowPolicy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composerImpl, setLocals, locals);
                        t0.e setHash = t0.g.g;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash))) {
                            ComposeHelpers.applyCompositeKeyHash(hash, composerImpl, hash, setHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composerImpl, setModifier, materialized);
                        U.o_2 weighted = u.N_2.b(1.0F);
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
                        int hash1 = composerImpl.P;
                        I.k0_2 locals1 = composerImpl.n();
                        U.o_2 materialized1 = U.a_2.d(weighted, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, columnPolicy);
                        I.d_2.b0(composerImpl, setLocals, locals1);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash1))) {
                            ComposeHelpers.applyCompositeKeyHash(hash1, composerImpl, hash1, setHash);
                        }
                        I.d_2.b0(composerImpl, setModifier, materialized1);
                        // Unlike variant 0, the label row uses alignment U.b_2.s and flag 0.
                        RowMeasurePolicy labelRowPolicy = u.M_2.b(horizontalArrangement, U.b_2.s, composerImpl, 0);
                        int hash2 = composerImpl.P;
                        I.k0_2 locals2 = composerImpl.n();
                        U.o_2 materialized2 = U.a_2.d(modifier, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, labelRowPolicy);
                        I.d_2.b0(composerImpl, setLocals, locals2);
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash2))) {
                            ComposeHelpers.applyCompositeKeyHash(hash2, composerImpl, hash2, setHash);
                        }
                        I.d_2.b0(composerImpl, setModifier, materialized2);
                        // Throws when game is null, before any label is chosen; the message names
                        // the parameter g.
                        Intrinsics.checkNotNullParameter(game, "g");
                        String label;
                        // Three outcomes: your team gives the star label, a true isCloseGame gives
                        // "CLOSE GAME", and anything else, a throw included, gives no label.
                        if (isYourTeam) {
                            label = "★ YOUR TEAM";
                        } else {
                            Object closeGame;
                            // The catch covers every Throwable from isCloseGame, so a failing
                            // check never escapes invoke.
                            try {
                                o4.P_2 highlightState = GameRepository.gamesState;
                                closeGame = GameRepository.isCloseGame(game);
                            } catch (Throwable e) {
                                closeGame = android.support.v4.media.session.b_2.I(e);
                            }
                            // A failed check counts as "not a close game".
                            Boolean fallback = Boolean.FALSE;
                            if ((Boolean) (closeGame instanceof Result.Failure ? fallback : closeGame)) {
                                label = "CLOSE GAME";
                            } else {
                                label = null;
                            }
                        }
                        // U(169619740) and the q(false) below bracket the optional label and its
                        // g.m(modifier, 6) element, and both calls run even when label is null.
                        composerImpl.U(169619740);
                        if (label != null) {
                            // Colors here come from ThemeColors rather than Orbit: yourTeamColor
                            // for the star label and closeGameColor otherwise.
                            ThemeKt.showLabel(label, isYourTeam ? ThemeColors.yourTeamColor : ThemeColors.closeGameColor, composerImpl, 0, 0);
                            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 6), composerImpl);
                        }
                        composerImpl.q(false);
                        // The league label appears on every card, after the optional label in the
                        // same row.
                        String upperCase = game.league.name.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        ThemeKt.showLabel(k4.k_2.n1(16, upperCase), ThemeColors.leagueColor, composerImpl, 0, 0);
                        // Four q(true) calls again match the four Y() calls of this branch: this
                        // one, the one after the status line and the two at the end.
                        composerImpl.q(true);
                        TeamScore away = game.away;
                        String awayName = away.name;
                        TeamScore home = game.home;
                        // The matchup uses StyledText at size 17 with color 0L and the same
                        // top-offset modifier as variant 0; the 2 and the trailing ints are passed
                        // through unchanged.
                        TvScreensKt.StyledText(ComposeHelpers.concatThree(awayName, " at ", home.name), 17, 0L,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13), true, null, 2,
                                0.0F, false, null, 0, composerImpl, 1600560, 0, 1956);
                        // Built exactly as in variant 0, so a change to the status format has to
                        // be made in both places.
                        String status = game.hasNoState() ? "LIVE · " + game.detail : "Starts ".concat(ThemeKt.timeFormatter.format(game.startTime));
                        String channelSuffix = channel != null ? " · ".concat(PlaylistUtils.displayName(channel.name)) : "";
                        // Size 12 with ThemeColors.detailColor, against 13 with Orbit.textColor in
                        // variant 0.
                        TvScreensKt.StyledText(ComposeHelpers.concatTwo(status, channelSuffix), 12, ThemeColors.detailColor, null, false, null, 0, 0.0F, false, null, 0, composerImpl, 48, 0, 2040);
                        composerImpl.q(true);
                        U.e endAlignment = U.b_2.x;
                        ColumnMeasurePolicy endPolicy = u.q_2.a(u.i_2.b, endAlignment, composerImpl, 48);
                        int hash3 = composerImpl.P;
                        I.k0_2 locals3 = composerImpl.n();
                        U.o_2 materialized3 = U.a_2.d(modifier, composerImpl);
                        // endConstructor reads the same t0.g.b value as constructor, and this
                        // node's setters are read straight from t0.g rather than from the locals
                        // above.
                        t0.h_2.i.getClass();
                        t0.f_2 endConstructor = t0.g.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(endConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, t0.g.f, endPolicy);
                        I.d_2.b0(composerImpl, t0.g.e_2, locals3);
                        t0.e setEndHash = t0.g.g;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(hash3))) {
                            ComposeHelpers.applyCompositeKeyHash(hash3, composerImpl, hash3, setEndHash);
                        }
                        I.d_2.b0(composerImpl, t0.g.d, materialized3);
                        // U(-774856675) and the following q(false) bracket the optional score, as
                        // in variant 0.
                        composerImpl.U(-774856675);
                        if (!Intrinsics.areEqual(game.state, "pre")) {
                            String score = away.abbr + " " + away.score + " – " + home.score + " " + home.abbr;
                            // The score string is built as in variant 0 but shown at size 18 with
                            // H0.j_2.o.
                            TvScreensKt.StyledText(score, 18, 0L, null, false, H0.j_2.o, 0, 0.0F, false, null, 0, composerImpl, 196656, 0, 2012);
                        }
                        composerImpl.q(false);
                        // Sizes 13 and 11 with ThemeColors.watchColor or unavailableColor replace
                        // variant 0's 14, 12 and Orbit colors; H0.j_2.n is passed in both cases.
                        TvScreensKt.StyledText(channel != null ? "▶ Watch" : "Not on your channels", channel != null ? 13 : 11,
                                channel != null ? ThemeColors.watchColor : ThemeColors.unavailableColor, null, false, H0.j_2.n, 0,
                                0.0F, false, null, 0, composerImpl, 196608, 0, 2008);
                        composerImpl.q(true);
                        composerImpl.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
