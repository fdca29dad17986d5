/*
 * Builds the scoreboard screen. A header holds the clock, the date and an optional weather-style
 * summary line, followed by up to a filtered list of game cards and a footer notice.
 * scoreboardScreen collects the game list, the summary, the favourites and the last poll time as
 * state. It keeps a clock tick and a counter in remembered slots and starts several long-running
 * tasks once. The derived game list is recomputed only when the games or the favourites change.
 * For each game it works out whether any favourite key matches, then calls gameCard, which draws
 * the league label, the team line, the status line and the score.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.DateFormatter;
import app.playlist.Game;
import app.playlist.GameRepository;
import app.data.MatchPredicate;
import app.playlist.WeatherInfo;
import app.playlist.WeatherRepository;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class Scoreboard {
    /**
     * Shared by every screen pass. Its pattern yields the full weekday name, the full month name
     * and the day number, with no year, and the header date is formatted with it.
     */
    public static final DateFormatter dateFormat = new DateFormatter("EEEE, MMMM d");

    /**
     * Draws one game as a rounded, full-width row: a fixed-width league label, a column with the
     * team line and the status, and a score line unless the game has not started. isFav adds a
     * star and an accent colour to the team line.
     */
    public static final void gameCard(Game game, boolean isFav, ComposerImpl composer, int $changed) {
        int $dirty;
        composer.W(-1622003380);
        // Builds $dirty from $changed. When the low bits of $changed are clear, it ORs in 4 or 2
        // from composer.i(game); when bits 16 and 32 are clear, it ORs in 32 or 16 from
        // composer.h(isFav).
        if (($changed & 6) == 0) {
            $dirty = ($changed | (composer.i(game) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.h(isFav) ? 32 : 16;
        }
        // Takes the P() path only when $dirty & 19 equals 18 (bits 2 and 16 set, bit 1 clear) and
        // composer.C() returns true; any other combination draws the card.
        if (($dirty & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            U.o_2 m4 = androidx.compose.foundation.layout.a_2.k(U.l_2.a, 0.0f, 5, 1);
            U.o_2 m1 = androidx.compose.foundation.a_2.b(e4.a_2.o(m4, z.e.b(10.0f)), b0.J_2.d(4279112752L), b0.J_2.a);
            float density = 16;
            U.o_2 m1Modifier = androidx.compose.foundation.layout.a_2.j(m1, density, 10);
            U.o_2 modifierWm = androidx.compose.foundation.layout.g.c(m1Modifier, 1.0f);
            U.f_2 vertical = U.b_2.t;
            RowMeasurePolicy columnMeasureHelper = u.M_2.b(u.i_2.a, vertical, composer, 48);
            int cxtHash = composer.P;
            I.k0_2 compositionContext = composer.n();
            U.o_2 cxtModifier = U.a_2.d(modifierWm, composer);
            t0.h_2.i.getClass();
            t0.f_2 layoutNodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, columnMeasureHelper);
            I.d_2.b0(composer, t0.g.e_2, compositionContext);
            t0.e nodeSetter = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash, composer, cxtHash, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, cxtModifier);
            // Every card uses the same 140 width for the league label, so the team column starts
            // at the same offset on every card.
            int width = 140;
            U.o_2 slider = androidx.compose.foundation.layout.g.m(U.l_2.a, width);
            r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int cxtHash2 = composer.P;
            I.k0_2 compositionContext2 = composer.n();
            U.o_2 contentModifier = U.a_2.d(slider, composer);
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, measurePolicy);
            I.d_2.b0(composer, t0.g.e_2, compositionContext2);
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash2)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash2, composer, cxtHash2, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, contentModifier);
            // Locale.ROOT keeps the upper-casing the same on every device locale, so for example a
            // Turkish locale cannot change how the letter i is mapped.
            String string = game.league.name.toUpperCase(Locale.ROOT);
            c4.k_2.d(string, "toUpperCase(...)");
            int AddTask = 18;
            String leagueName = k4.k_2.n1(AddTask, string);
            // The label is drawn in the highlight colour when game.hasNoState() is true and in the
            // divider colour otherwise.
            long theScoreboard = game.hasNoState() ? Orbit.highlightColor() : Orbit.dividerColor();
            ThemeKt.showLabel(leagueName, theScoreboard, composer, 0, 0);
            // Closes the league label box before the team column is opened, so the column sits
            // beside the label rather than inside it.
            composer.q(true);
            U.o_2 styleData = u.N_2.b(1.0f);
            ColumnMeasurePolicy columnMeasureHelper2 = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
            int cxtHash3 = composer.P;
            I.k0_2 compositionContext3 = composer.n();
            U.o_2 labelModifier = U.a_2.d(styleData, composer);
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, columnMeasureHelper2);
            I.d_2.b0(composer, t0.g.e_2, compositionContext3);
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash3)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash3, composer, cxtHash3, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, labelModifier);
            String string2 = isFav ? "\u2605 " : "";
            String string3 = game.away.name;
            String string4 = game.home.name;
            // The team line reads away team, then " at ", then home team. For a favourite it
            // starts with a star, e.g. "★ Away at Home"; for other games the prefix is empty.
            String homeScore = string2 + string3 + " at " + string4;
            long leagueName2 = isFav ? Orbit.accentColor() : b0.t_2.c;
            Orbit.instance.getClass();
            ThemeKt.SizedText(homeScore, AddTask, leagueName2, true, null, 0, composer, 3120, 48);
            String isLive = game.state;
            String gameStatus = game.detail;
            // The status line depends on state. For "in", the detail goes to ComposeHelpers.concat
            // with a LIVE prefix. For "post", "Final" replaces the detail when k4.k_2.N0 accepts
            // it. For any other state, an N0-accepted detail is replaced by the start time
            // formatted with ThemeKt.timeFormatter. A non-empty-looking detail for "post" is shown
            // as it is.
            if (c4.k_2.a(isLive, "in")) {
                gameStatus = ComposeHelpers.concat("LIVE \u00b7 ", gameStatus);
            } else if (c4.k_2.a(isLive, "post")) {
                if (k4.k_2.N0(gameStatus)) {
                    gameStatus = "Final";
                }
            } else if (k4.k_2.N0(gameStatus)) {
                gameStatus = ThemeKt.timeFormatter.format(game.startTime);
            }
            long secondaryTextColor = Orbit.textColor();
            Orbit.instance.getClass();
            ThemeKt.SizedText(gameStatus, 14, secondaryTextColor, false, null, 0, composer, 48, 56);
            composer.q(true);
            composer.U(-1908634873);
            // Only the exact state "pre" hides the score line. "in", "post" and any unknown or
            // null state show it.
            if (!c4.k_2.a(isLive, "pre")) {
                // The builder ends up holding the away abbreviation, a space, the away score, an
                // en dash and the home score. ComposeHelpers.appendAll then receives a space and
                // the home abbreviation.
                StringBuilder a = new StringBuilder().append(game.away.abbr).append(" ").append(game.away.score).append(" \u2013 ").append(game.home.score);
                String string6 = game.home.abbr;
                String primaryColor = ComposeHelpers.appendAll(a, " ", string6);
                ThemeKt.SizedText(primaryColor, 22, b0.t_2.c, true, null, 0, composer, 3504, 48);
            }
            composer.q(false);
            composer.q(true);
        }
        // composer.u() may return null. When it doesn't, its d field is set to a GameCardRecompose
        // built from the same game, isFav and $changed values this call received.
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GameCardRecompose(game, isFav, $changed, 3);
        }
    }

    /**
     * Draws the whole scoreboard screen. Only $changed == 0 together with composer.C() returning
     * true takes the P() path; any nonzero $changed always draws.
     */
    public static final void scoreboardScreen(int $changed, ComposerImpl composer) {
        composer.W(1622479603);
        if ($changed == 0 && composer.C()) {
            composer.P();
        } else {
            I.R0_2 collectAsState = C4.l_2.p(GameRepository.games, composer);
            I.R0_2 collectAsState2 = C4.l_2.p(WeatherRepository.weather, composer);
            composer.U(102140233);
            // Each remembered object here is built only when composer.L() returns the I.l_2.a
            // sentinel and is then written back with e0. Passes that read a non-sentinel value
            // reuse the stored object. The tick starts at the current wall-clock millis, and the
            // counter starts at 0.
            Object obj = composer.L();
            I.T_2 composerDefaults2 = I.l_2.a;
            if (obj == composerDefaults2) {
                obj = I.d_2.O(System.currentTimeMillis());
                composer.e0(obj);
            }
            I.e0_2 tick = (I.e0_2) obj;
            Object obj2 = A.p_2.e(102142671, composer, false);
            if (obj2 == composerDefaults2) {
                obj2 = I.d_2.N(0);
                composer.e0(obj2);
            }
            I.d0_2 scoreFlow = (I.d0_2) obj2;
            composer.q(false);
            N3.p_2 unit = N3.p_2.a;
            composer.U(102144684);
            Object clickObj = composer.L();
            if (clickObj == composerDefaults2) {
                clickObj = b4.c_2.of(new ViewLambda(4));
                composer.e0(clickObj);
            }
            b4.c_2 onDispose = (b4.c_2) clickObj;
            composer.q(false);
            // All four tasks are keyed on the same Unit value, and each task object is remembered,
            // so every pass hands the same instances to I.d_2.e. ClockUpdateTask shares tick with
            // the clock text, and PeriodicCounterTask shares scoreFlow with the padding choice
            // below.
            I.d_2.c(unit, onDispose, composer);
            composer.U(102148466);
            Object initObj = composer.L();
            if (initObj == composerDefaults2) {
                initObj = new ClockInitTask(2, null);
                composer.e0(initObj);
            }
            b4.e clockInit = (b4.e) initObj;
            composer.q(false);
            I.d_2.e(composer, clockInit, unit);
            composer.U(102150482);
            Object updateObj = composer.L();
            if (updateObj == composerDefaults2) {
                updateObj = new ClockUpdateTask(tick, null);
                composer.e0(updateObj);
            }
            b4.e clockUpdate = (b4.e) updateObj;
            composer.q(false);
            I.d_2.e(composer, clockUpdate, unit);
            composer.U(102153465);
            Object counterObj = composer.L();
            if (counterObj == composerDefaults2) {
                counterObj = new PeriodicCounterTask(scoreFlow, null);
                composer.e0(counterObj);
            }
            b4.e counter = (b4.e) counterObj;
            composer.q(false);
            I.d_2.e(composer, counter, unit);
            composer.U(102155698);
            Object pollingObj = composer.L();
            if (pollingObj == composerDefaults2) {
                pollingObj = new PollingTask2(2, null);
                composer.e0(pollingObj);
            }
            b4.e polling = (b4.e) pollingObj;
            composer.q(false);
            I.d_2.e(composer, polling, unit);
            I.R0_2 favorites = C4.l_2.p(app.playlist.FavTeamsState.teams, composer);
            List list = (List) collectAsState.getValue();
            Set userFavorites = (Set) favorites.getValue();
            composer.U(102160330);
            // The non-short-circuit | makes both composer.g checks run on every pass, even when
            // the first already reports a change.
            boolean $this$remember$iv$iv = composer.g(list) | composer.g(userFavorites);
            Object cameraObj = composer.L();
            if ($this$remember$iv$iv || cameraObj == composerDefaults2) {
                List list2 = (List) collectAsState.getValue();
                Set userFavorites2 = (Set) favorites.getValue();
                c4.k_2.e(list2, "games");
                c4.k_2.e(userFavorites2, "favs");
                // The predicate chain nests: favourites feed MatchPredicate 1, which feeds 2,
                // which feeds 3. The result goes to O3.o_2.A0 with the games, and that output goes
                // to O3.o_2.C0 with 8. The derived list is rebuilt only when the games or
                // favourites check changes or the slot is still the sentinel.
                MatchPredicate byFavorite = new MatchPredicate(1, userFavorites2);
                MatchPredicate favoritesFirst = new MatchPredicate(2, byFavorite);
                cameraObj = O3.o_2.C0(O3.o_2.A0(list2, new MatchPredicate(3, favoritesFirst)), 8);
                composer.e0(cameraObj);
            }
            List paged = (List) cameraObj;
            composer.q(false);
            // The counter modulo 4 picks one of four padding pairs: 0 gives 70 and 50, 1 gives 120
            // and 80, 2 gives 90 and 30, and 3 gives 50 and 70. For example, a counter of 6 gives
            // 2, so 90 and 30. A negative counter gives -1 to -3, which all reach the 50 and 70
            // branch.
            int msg = scoreFlow.j() % 4;
            u.I_2 horizontal;
            if (msg == 0) {
                horizontal = androidx.compose.foundation.layout.a_2.b(70, 50, 0.0f, 0.0f, 12);
            } else if (msg == 1) {
                horizontal = androidx.compose.foundation.layout.a_2.b(120, 80, 0.0f, 0.0f, 12);
            } else if (msg != 2) {
                horizontal = androidx.compose.foundation.layout.a_2.b(50, 70, 0.0f, 0.0f, 12);
            } else {
                horizontal = androidx.compose.foundation.layout.a_2.b(90, 30, 0.0f, 0.0f, 12);
            }
            U.l_2 a = U.l_2.a;
            U.o_2 modifierRun = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c, b0.t_2.b, b0.J_2.a);
            r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int cxtHash = composer.P;
            I.k0_2 compositionContext = composer.n();
            U.o_2 cxtModifier = U.a_2.d(modifierRun, composer);
            t0.h_2.i.getClass();
            t0.f_2 layoutNodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, measurePolicy);
            I.d_2.b0(composer, t0.g.e_2, compositionContext);
            t0.e nodeSetter = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash, composer, cxtHash, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, cxtModifier);
            // The content column is padded by the chosen pair and fixed at 820 wide, whatever the
            // screen size.
            U.o_2 slider = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.h(a, horizontal), 820);
            u.b_2 verticalArrangement = u.i_2.b;
            U.e horizontalAlignment = U.b_2.v;
            ColumnMeasurePolicy measurePolicy2 = u.q_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int cxtHash2 = composer.P;
            I.k0_2 compositionContext2 = composer.n();
            U.o_2 contentModifier = U.a_2.d(slider, composer);
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, measurePolicy2);
            I.d_2.b0(composer, t0.g.e_2, compositionContext2);
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash2)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash2, composer, cxtHash2, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, contentModifier);
            U.f_2 columnPad = U.b_2.u;
            RowMeasurePolicy measurePolicy3 = u.M_2.b(u.i_2.a, columnPad, composer, 48);
            int cxtHash3 = composer.P;
            I.k0_2 compositionContext3 = composer.n();
            U.o_2 masked = U.a_2.d(a, composer);
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, measurePolicy3);
            I.d_2.b0(composer, t0.g.e_2, compositionContext3);
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash3)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash3, composer, cxtHash3, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, masked);
            // The large clock and the date below it both read the same tick value, so they change
            // only when the shared tick is updated.
            long millis = tick.j();
            ThemeKt.SizedText(ThemeKt.timeFormatter.format(millis), 64, b0.t_2.c, true, null, 0, composer, 3504, 48);
            u.a_2.c(androidx.compose.foundation.layout.g.m(a, 20), composer);
            U.o_2 fraction = androidx.compose.foundation.layout.a_2.m(a, 0.0f, 0.0f, 0.0f, 12, 7);
            ColumnMeasurePolicy strong = u.q_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int cxtHash4 = composer.P;
            I.k0_2 compositionContext4 = composer.n();
            U.o_2 masked2 = U.a_2.d(fraction, composer);
            composer.Y();
            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, strong);
            I.d_2.b0(composer, t0.g.e_2, compositionContext4);
            if (composer.O || !c4.k_2.a(composer.L(), cxtHash4)) {
                ComposeHelpers.updateCompositeKeyHash(cxtHash4, composer, cxtHash4, nodeSetter);
            }
            I.d_2.b0(composer, t0.g.d, masked2);
            long millis2 = tick.j();
            String string = dateFormat.format(millis2);
            long now = Orbit.textColor();
            Orbit.instance.getClass();
            ThemeKt.SizedText(string, 18, now, false, null, 0, composer, 48, 56);
            WeatherInfo summary = (WeatherInfo) collectAsState2.getValue();
            composer.U(-882390207);
            // The summary line is drawn only after the summary state holds a value. The place
            // suffix, a middle dot then the place, is added only when k4.k_2.N0 rejects the place.
            // For example, condition "Clear", temperature 21, unit "C" and place "Paris" give a
            // builder holding "Clear 21°", and appendAll then receives "C" and " · Paris".
            if (summary != null) {
                String trim = summary.condition();
                String place = summary.place;
                String latitude = "";
                if (!k4.k_2.N0(place)) {
                    latitude = " \u00b7 ".concat(place);
                }
                StringBuilder a2 = u.e.b(trim, " ").append(summary.temperature).append("\u00b0");
                String string2 = ComposeHelpers.appendAll(a2, summary.unit, latitude);
                ThemeKt.SizedText(string2, 18, Orbit.textColor(), false, null, 0, composer, 48, 56);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            int elapsed = 18;
            u.a_2.c(androidx.compose.foundation.layout.g.e(a, elapsed), composer);
            // An empty derived list shows a fixed message instead of cards. Each branch uses its
            // own group key, so switching between the two branches does not reuse the other
            // branch's slots.
            if (paged.isEmpty()) {
                composer.U(-559862296);
                long colorRed = Orbit.textColor();
                Orbit.instance.getClass();
                ThemeKt.SizedText("No games on the scoreboard right now.", elapsed, colorRed, false, null, 0, composer, 54, 56);
                composer.q(false);
            } else {
                composer.U(-175779654);
                for (Game modernRegistryReady : (List<Game>) paged) {
                    // The favourites are re-read for every game. bc becomes true as soon as one
                    // key passes game.matchesTeamKey; an empty collection leaves it false without
                    // creating an iterator.
                    Iterable<String> deployCache = (Iterable<String>) (Set) favorites.getValue();
                    boolean includeAdult = deployCache instanceof Collection;
                    boolean bc = false;
                    if (!includeAdult || !((Collection) deployCache).isEmpty()) {
                        Iterator it = deployCache.iterator();
                        loop0: do {
                            if (it.hasNext()) {
                                String str2 = (String) it.next();
                                if (modernRegistryReady.matchesTeamKey(str2)) {
                                    bc = true;
                                    break loop0;
                                }
                            }
                        } while (it.hasNext());
                    }
                    gameCard(modernRegistryReady, bc, composer, 0);
                }
                composer.q(false);
            }
            u.a_2.c(androidx.compose.foundation.layout.g.e(a, 14), composer);
            int c = 13;
            I.R0_2 lastPollMs = I.d_2.w(GameRepository.lastPollTime, composer);
            // The stale notice needs a non-empty list, a recorded poll time above 0 and more than
            // 600000 ms (ten minutes) between the tick and that poll. A poll at 1000000 with a
            // tick at 1700000 gives 700000, which shows the notice. A poll time of 0 always shows
            // the plain hint.
            if (!paged.isEmpty() && ((Number) lastPollMs.getValue()).longValue() > 0 && tick.j() - ((Number) lastPollMs.getValue()).longValue() > 600000) {
                composer.U(-559850472);
                long millis3 = ((Number) lastPollMs.getValue()).longValue();
                String txt = A.p_2.s("Scores from ESPN \u00b7 can't reach ESPN, last updated ", ThemeKt.timeFormatter.format(millis3), " \u00b7 press any button");
                Orbit.instance.getClass();
                long tertiaryTextColor2 = Orbit.accentColor();
                ThemeKt.SizedText(txt, c, tertiaryTextColor2, false, null, 0, composer, 48, 56);
                composer.q(false);
            } else {
                composer.U(-559846482);
                String hint = "Scores from ESPN \u00b7 press any button";
                long hintColor = b0.J_2.d(4284376200L);
                Orbit.instance.getClass();
                ThemeKt.SizedText(hint, c, hintColor, false, null, 0, composer, 438, 56);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        // composer.u() may return null. When it doesn't, its d field gets a ScreenContentLambda2
        // built from this call's $changed and 6.
        I.p0_2 it = composer.u();
        if (it != null) {
            it.d = new ScreenContentLambda2($changed, 6);
        }
    }
}
