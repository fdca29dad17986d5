/*
 * Draws the scoreboard with Compose. scoreboard reads the game, weather, favourite and last-update
 * states, creates its effects once, sorts the games, and emits a clock header, the game cards and
 * a footer note. gameCard draws one game as a row with a league label, a matchup-and-status
 * column, and a score once play has begun. Both functions reuse values through slots: a value read
 * with composer.K() that equals the sentinel I.l_2.a is created and stored with e0, so later
 * passes reuse it. Each layout node is opened with Y, created or reused, given its policy, locals,
 * hash and modifier, then closed with p(true), and each function registers a recomposer that
 * reruns it.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Game;
import app.epg.GameScores;
import app.epg.SortComparator2;
import app.epg.WeatherNow;
import app.epg.WeatherService;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The scoreboard screen: clock, date and weather above up to eight game cards,
 * with favourite teams marked.
 */
public abstract class ScoreboardScreen {
    // Shared formatter; access is synchronized because SimpleDateFormat is not thread-safe.
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("EEEE, MMMM d", Locale.US);

    /**
     * With 0 for changed, the function checks both arguments against the composer's stored values
     * itself; scoreboard always passes 0.
     */
    public static final void gameCard(Game game, boolean highlighted, ComposerImpl composer, int changed) {
        composer.W(-1622003380);
        int dirty = changed;
        // The bits under mask 6 describe game and those under 0x30 describe highlighted. When a
        // pair is zero, the composer decides: h(game) yields 4 if the value differs or 2 if it is
        // the same, and g(highlighted) yields 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.h(game) ? 4 : 2;
        }
        if ((dirty & 0x30) == 0) {
            dirty |= composer.g(highlighted) ? 32 : 16;
        }
        // Example: both arguments unchanged gives dirty 2|16 = 18, and 18 & 0x13 = 18, so the body
        // may be skipped. If game changed, dirty is 4|16 = 20, and 20 & 0x13 = 16, so the card is
        // drawn again.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            U.l_2 companion = U.l_2.a;
            U.o_2 clipped = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 5, 1);
            float radius = 10;
            // The radius 10 is reused for both the rounded clip and the second value of the
            // padding call below.
            U.o_2 background = androidx.compose.foundation.a_2.b(y4.d_2.o(clipped, z.e.b(radius)), canvas.I_2.d(4279112752L), canvas.I_2.a);
            U.o_2 paddedScoreboard = androidx.compose.foundation.layout.a_2.i(background, 16, radius);
            U.o_2 scoreboardCard = androidx.compose.foundation.layout.g.c(paddedScoreboard, 1.0F);
            U.f_2 cardVertical = U.b_2.t;
            RowMeasurePolicy cardRow = u.z_2.a(u.h_2.a, cardVertical, composer, 48);
            // The current key hash and locals are captured before Y opens the node. The node is
            // then built from rowFactory when composer.O is set, or reused with h0 otherwise.
            int hash = composer.P;
            I.k0_2 cardLocals = composer.m();
            U.o_2 result = U.a_2.d(scoreboardCard, composer);
            t0.k_2 rowFactory = t0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.h0();
            }
            t0.e setCardPolicy = t0.f_2.e_2;
            I.d_2.b0(setCardPolicy, composer, cardRow);
            t0.e setCardLocals = t0.f_2.d;
            I.d_2.b0(setCardLocals, composer, cardLocals);
            t0.e setCardKey = t0.f_2.f;
            // The key hash is written only on insert or when the stored hash differs, so an
            // unchanged node skips the update.
            if (composer.O || !Y3.l_2.a(composer.K(), hash)) {
                Y3.j_2.o(hash, composer, hash, setCardKey);
            }
            t0.e cardModifierNode = t0.f_2.c;
            I.d_2.b0(cardModifierNode, composer, result);
            // The league label box has a fixed width of 140, so the following column starts at the
            // same offset in every card.
            U.o_2 leagueWidth = androidx.compose.foundation.layout.g.k(companion, 140);
            r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int leagueHash = composer.P;
            I.k0_2 leagueLocals = composer.m();
            U.o_2 leagueMod = U.a_2.d(leagueWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setCardPolicy, composer, boxPolicy);
            I.d_2.b0(setCardLocals, composer, leagueLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), leagueHash)) {
                Y3.j_2.o(leagueHash, composer, leagueHash, setCardKey);
            }
            I.d_2.b0(cardModifierNode, composer, leagueMod);
            // Uppercasing with Locale.ROOT keeps the result independent of the device language; a
            // Turkish locale, for instance, would otherwise map i to a dotted capital. The text
            // then goes through g4.l_2.O0 with 18.
            String leagueName = g4.l_2.O0(game.league.name.toUpperCase(Locale.ROOT), 18);
            // A game in progress shows its league in the live colour; any other game uses the
            // current theme's primary colour.
            long leagueColor = game.isInProgress() ? Orbit.liveColor : Orbit.getTheme().primary;
            ThemeKt.drawLabel(leagueName, leagueColor, composer, 0, 0);
            // Closes the league box, so the footer column that follows is its sibling inside the
            // same row.
            composer.p(true);
            U.o_2 footerModifier = u.A_2.d();
            ColumnMeasurePolicy footerPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
            int hash2 = composer.P;
            I.k0_2 footerLocals = composer.m();
            U.o_2 footerMod = U.a_2.d(footerModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setCardPolicy, composer, footerPolicy);
            I.d_2.b0(setCardLocals, composer, footerLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), hash2)) {
                Y3.j_2.o(hash2, composer, hash2, setCardKey);
            }
            I.d_2.b0(cardModifierNode, composer, footerMod);
            // Example: a highlighted game with away team A and home team B reads "★ A at B" in the
            // highlight colour. Otherwise the prefix is empty and the colour is b0.t_2.c.
            String prefix = highlighted ? "★ " : "";
            String away = game.away.name + " at " + game.home.name;
            long nameColor = highlighted ? Orbit.highlightColor : b0.t_2.c;
            ThemeKt.styledText(prefix + away, 18, nameColor, true, null, 0, composer, 3120, 48);
            String state = game.state;
            String detail = game.detail;
            String detailText;
            // Example: state "in" with detail "Q3 5:12" gives "LIVE · Q3 5:12", whatever the
            // detail holds.
            if (Y3.l_2.a(state, "in")) {
                detailText = A.p_2.q("LIVE \u00b7 ", detail);
            } else if (Y3.l_2.a(state, "post")) {
                // For "post" and for every other state, the fallback applies only when
                // g4.l_2.s0(detail) is true. The fallback is "Final" after the game, or the
                // formatted start time otherwise.
                detailText = g4.l_2.s0(detail) ? "Final" : detail;
            } else {
                detailText = g4.l_2.s0(detail) ? ThemeKt.formatTime(game.start) : detail;
            }
            ThemeKt.styledText(detailText, 14, Orbit.getTheme().dim, false, null, 0, composer, 48, 56);
            composer.p(true);
            // The score is bracketed by its own group, opened here and closed with p(false),
            // whether or not it is drawn.
            composer.U(-1908632857);
            // Any state other than "pre", including unexpected values, shows a score. Example:
            // away abbreviation AAA with 3 and home BBB with 1 gives "AAA 3 – 1 BBB".
            if (!Y3.l_2.a(state, "pre")) {
                String score = Y3.j_2.i(new StringBuilder().append(game.away.abbr).append(" ").append(game.away.score)
                        .append(" \u2013 ").append(game.home.score), " ", game.home.abbr);
                ThemeKt.styledText(score, 22, b0.t_2.c, true, null, 0, composer, 3504, 48);
            }
            composer.p(false);
            // Closes the card row opened before the league box.
            composer.p(true);
        }
        I.p0_2 scope = composer.t();
        if (scope != null) {
            // The recomposer gets the caller's changed value, not dirty, so a restart checks both
            // arguments again in the same way.
            scope.d = new GameCardRecomposer(game, highlighted, changed);
        }
    }

    public static final void scoreboard(ComposerImpl composer, int changed) {
        composer.W(1622479603);
        // The function has no parameters, so the body is skipped only when the caller passed no
        // flags and composer.B() allows it.
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            // Games and weather are turned into state holders, which are read further down.
            I.R0_2 gamesState = y4.d_2.q(GameScores.games, composer);
            I.R0_2 weatherState = y4.d_2.q(WeatherService.weather, composer);
            composer.U(102140873);
            Object nowSlot = composer.K();
            I.T_2 empty = I.l_2.a;
            if (nowSlot == empty) {
                // The clock state is seeded with the wall time only when its slot is empty. Later
                // passes reuse the stored state, so the shown time changes only when something
                // writes to that state.
                nowSlot = I.d_2.O(System.currentTimeMillis());
                composer.e0(nowSlot);
            }
            I.e0_2 now = (I.e0_2) nowSlot;
            Object shiftSlot = A.p_2.f(102143311, composer, false);
            if (shiftSlot == empty) {
                // The layout shift counter starts at 0 and decides the padding phase below.
                shiftSlot = I.d_2.N(0);
                composer.e0(shiftSlot);
            }
            I.d0_2 shift = (I.d0_2) shiftSlot;
            // Closes the group holding the clock and shift slots.
            composer.p(false);
            K3.o_2 unit = K3.o_2.a;
            composer.U(102145324);
            Object disposeSlot = composer.K();
            if (disposeSlot == empty) {
                disposeSlot = new DisposeEffectLambda(2);
                composer.e0(disposeSlot);
            }
            X3.c_2 disposeEffect = (X3.c_2) disposeSlot;
            composer.p(false);
            // Every effect below is keyed on the same unit value, so its key never differs between
            // passes. Each effect object is created once and then reused from its slot.
            I.d_2.c(unit, disposeEffect, composer);
            composer.U(102149106);
            Object startSlot = composer.K();
            if (startSlot == empty) {
                startSlot = new ScoreboardStartEffect(2, null);
                composer.e0(startSlot);
            }
            X3.e startEffect = (X3.e) startSlot;
            composer.p(false);
            I.d_2.e(startEffect, composer, unit);
            composer.U(102151122);
            Object clockSlot = composer.K();
            if (clockSlot == empty) {
                // ClockTickEffect receives the clock state, which the time and date text read
                // below.
                clockSlot = new ClockTickEffect(now, null);
                composer.e0(clockSlot);
            }
            X3.e clockEffect = (X3.e) clockSlot;
            composer.p(false);
            I.d_2.e(clockEffect, composer, unit);
            composer.U(102154105);
            Object shiftEffectSlot = composer.K();
            if (shiftEffectSlot == empty) {
                // ShiftTickEffect receives the shift state, which decides the padding phase.
                shiftEffectSlot = new ShiftTickEffect(shift, null);
                composer.e0(shiftEffectSlot);
            }
            X3.e shiftEffect = (X3.e) shiftEffectSlot;
            composer.p(false);
            I.d_2.e(shiftEffect, composer, unit);
            composer.U(102156338);
            Object refreshSlot = composer.K();
            if (refreshSlot == empty) {
                refreshSlot = new ScoreboardRefreshEffect(2, null);
                composer.e0(refreshSlot);
            }
            X3.e refreshEffect = (X3.e) refreshSlot;
            composer.p(false);
            I.d_2.e(refreshEffect, composer, unit);
            I.R0_2 favoritesState = y4.d_2.q(GameScores.favorites, composer);
            List games = (List) gamesState.getValue();
            Set favorites = (Set) favoritesState.getValue();
            composer.U(102160970);
            // The non-short-circuit | makes both composer.f calls run on every pass, even when the
            // first already reports a change.
            boolean inputsChanged = composer.f(games) | composer.f(favorites);
            Object sortedSlot = composer.K();
            // The sorted list is rebuilt only when the games or favourites changed, or when the
            // slot is new; otherwise the stored list is reused.
            if (inputsChanged || sortedSlot == empty) {
                List allGames = (List) gamesState.getValue();
                Set favs = (Set) favoritesState.getValue();
                SortComparator2 byFavorite = new SortComparator2(1, favs);
                SortComparator2 thenBy = new SortComparator2(2, byFavorite);
                // Three comparators are nested: mode 1 is built on the favourites set, wrapped by
                // mode 2, which is wrapped by mode 3. L3.n_2.b1 sorts with the outer one, and
                // L3.n_2.c1 is then applied with 8.
                sortedSlot = L3.n_2.c1(L3.n_2.b1(allGames, new SortComparator2(3, thenBy)), 8);
                composer.e0(sortedSlot);
            }
            List shown = (List) sortedSlot;
            composer.p(false);
            // Cycle through four offsets so the layout does not stay in one place.
            int phase = shift.j() % 4;
            // Phase 0 gives start 70 and top 50, phase 1 gives 120 and 80, and phase 2 gives 90
            // and 30. Phase 3, like any negative remainder from a negative shift, gives start 50
            // with the default top 70. Example: shift 6 gives 6 % 4 = 2, so start is 90 and top is
            // 30.
            int topPad = 70;
            float startPad;
            float topOffset;
            u.v_2 padding;
            if (phase != 0) {
                if (phase != 1) {
                    float start;
                    if (phase != 2) {
                        start = 50;
                    } else {
                        start = 90;
                        topPad = 30;
                    }
                    padding = androidx.compose.foundation.layout.a_2.b(start, topPad, 0.0F, 0.0F, 12);
                } else {
                    startPad = 120;
                    topOffset = 80;
                    padding = androidx.compose.foundation.layout.a_2.b(startPad, topOffset, 0.0F, 0.0F, 12);
                }
            } else {
                startPad = 70;
                topOffset = 50;
                padding = androidx.compose.foundation.layout.a_2.b(startPad, topOffset, 0.0F, 0.0F, 12);
            }
            U.l_2 companion = U.l_2.a;
            // The outer box covers the screen with the background colour b0.t_2.b, and every other
            // node sits inside it.
            U.o_2 screen = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c, b0.t_2.b, canvas.I_2.a);
            r0.F_2 screenPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int screenHash = composer.P;
            I.k0_2 screenLocals = composer.m();
            U.o_2 screenMod = U.a_2.d(screen, composer);
            t0.k_2 nodeFactory = t0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            t0.e setPolicy = t0.f_2.e_2;
            I.d_2.b0(setPolicy, composer, screenPolicy);
            t0.e setLocals = t0.f_2.d;
            I.d_2.b0(setLocals, composer, screenLocals);
            t0.e setHash = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), screenHash)) {
                Y3.j_2.o(screenHash, composer, screenHash, setHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composer, screenMod);
            // The content column gets the phase padding first, then a width of 820.
            U.o_2 content = androidx.compose.foundation.layout.g.k(androidx.compose.foundation.layout.a_2.g(companion, padding), 820);
            u.b_2 top = u.h_2.b;
            U.e start = U.b_2.v;
            ColumnMeasurePolicy contentPolicy = u.p_2.a(top, start, composer, 0);
            int contentHash = composer.P;
            I.k0_2 contentLocals = composer.m();
            U.o_2 contentMod = U.a_2.d(content, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setPolicy, composer, contentPolicy);
            I.d_2.b0(setLocals, composer, contentLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), contentHash)) {
                Y3.j_2.o(contentHash, composer, contentHash, setHash);
            }
            I.d_2.b0(setModifier, composer, contentMod);
            U.f_2 centerVertical = U.b_2.u;
            RowMeasurePolicy headerPolicy = u.z_2.a(u.h_2.a, centerVertical, composer, 48);
            int headerHash = composer.P;
            I.k0_2 headerLocals = composer.m();
            U.o_2 headerMod = U.a_2.d(companion, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setPolicy, composer, headerPolicy);
            I.d_2.b0(setLocals, composer, headerLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), headerHash)) {
                Y3.j_2.o(headerHash, composer, headerHash, setHash);
            }
            I.d_2.b0(setModifier, composer, headerMod);
            // The clock text is formatted from the same now value as the date line below, so both
            // show one instant.
            ThemeKt.styledText(ThemeKt.formatTime(now.j()), 64, b0.t_2.c, true, null, 0, composer, 3504, 48);
            u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 20), composer);
            U.o_2 infoPadding = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 0.0F, 0.0F, 12, 7);
            ColumnMeasurePolicy infoPolicy = u.p_2.a(top, start, composer, 0);
            int infoHash = composer.P;
            I.k0_2 infoLocals = composer.m();
            U.o_2 infoMod = U.a_2.d(infoPadding, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setPolicy, composer, infoPolicy);
            I.d_2.b0(setLocals, composer, infoLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), infoHash)) {
                Y3.j_2.o(infoHash, composer, infoHash, setHash);
            }
            I.d_2.b0(setModifier, composer, infoMod);
            String date;
            synchronized (dateFormat) {
                date = dateFormat.format(new Date(now.j()));
            }
            ThemeKt.styledText(date, 18, Orbit.getTheme().dim, false, null, 0, composer, 48, 56);
            WeatherNow weather = (WeatherNow) weatherState.getValue();
            composer.U(-882388191);
            if (weather != null) {
                // Example: a symbol S with temperature 20, unit C and description Cloudy reads "S
                // 20°C · Cloudy". The description part is dropped when g4.l_2.s0(description) is
                // true.
                ThemeKt.styledText(weather.symbol() + " " + weather.temperature + "\u00b0" + weather.unit
                        + (!g4.l_2.s0(weather.description) ? " \u00b7 ".concat(weather.description) : ""), 18,
                        Orbit.getTheme().dim, false, null, 0, composer, 48, 56);
            }
            // These three calls close the weather group, the date-and-weather column and the
            // header row, in that order.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            u.a_2.b(androidx.compose.foundation.layout.g.d(companion, 18), composer);
            // The empty message and the card list sit in separate groups with distinct keys, so
            // switching between them does not reuse the other branch's slots.
            if (shown.isEmpty()) {
                composer.U(-559860280);
                ThemeKt.styledText("No games on the scoreboard right now.", 18, Orbit.getTheme().dim, false, null, 0, composer, 54, 56);
                composer.p(false);
            } else {
                composer.U(-175717158);
                for (Game game : (List<Game>) shown) {
                    // Favourites are read from the state again for each game. A game counts as a
                    // favourite when game.matches accepts any key, and the scan stops at the first
                    // match.
                    Iterable<String> favoriteKeys = (Set) favoritesState.getValue();
                    boolean favorite = false;
                    for (String key : favoriteKeys) {
                        if (game.matches(key)) {
                            favorite = true;
                            break;
                        }
                    }
                    // Passing 0 makes gameCard compare the game and its favourite flag itself.
                    gameCard(game, favorite, composer, 0);
                }
                composer.p(false);
            }
            u.a_2.b(androidx.compose.foundation.layout.g.d(U.l_2.a, 14), composer);
            // The warning also needs a non-empty list and a lastUpdated above 0, so a value of 0
            // never warns. Example: updated at time T with now at T + 600001 ms warns, but exactly
            // T + 600000 does not. Because now is the stored clock state, the check moves only
            // when that state changes.
            I.R0_2 updatedState = I.d_2.w(GameScores.lastUpdated, composer);
            // Warn once the last successful update is more than ten minutes old.
            if (!shown.isEmpty() && ((Number) updatedState.getValue()).longValue() > 0L
                    && now.j() - ((Number) updatedState.getValue()).longValue() > 600000L) {
                composer.U(-559848456);
                String stale = A.p_2.k("Scores from ESPN \u00b7 can't reach ESPN, last updated ",
                        ThemeKt.formatTime(((Number) updatedState.getValue()).longValue()), " \u00b7 press any button");
                ThemeKt.styledText(stale, 13, Orbit.highlightColor, false, null, 0, composer, 432, 56);
                composer.p(false);
            } else {
                composer.U(-559844466);
                // Without the warning, the note uses a fixed colour built from a constant instead
                // of the highlight colour.
                ThemeKt.styledText("Scores from ESPN \u00b7 press any button", 13, canvas.I_2.d(4284376200L), false, null, 0, composer,
                        438, 56);
                composer.p(false);
            }
            // Closes the content column and then the screen box.
            composer.p(true);
            composer.p(true);
        }
        I.p0_2 scope = composer.t();
        if (scope != null) {
            // The recomposer is registered after the body, and a restart reruns scoreboard with
            // the caller's original changed value.
            scope.d = new ScoreboardRecomposer(changed, 3);
        }
    }
}
