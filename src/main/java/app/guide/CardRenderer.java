/*
 * Draws the inside of a focus card with Compose: a padded column that holds a row of header items,
 * then text lines and a progress bar. The kind chosen at construction selects the layout. Kind 0
 * treats the channel slot as a Channel and the current slot as an optional PlaylistEntry; any
 * other kind treats them as a SportsItem and an optional Game. In both layouts the composer can
 * skip the body when its change flags allow, and the text under the header is kept in a remembered
 * slot, so it is rebuilt only when its inputs or a tick read from the composer change. The now
 * timestamp fixed at construction drives every progress and relative-time value.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.ChannelMatcher;
import app.epg.Game;
import app.epg.PlaylistEntry;
import app.epg.SportsItem;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Locale;

/**
 * Content of a focus card: kind 0 shows a channel with its current programme,
 * any other kind shows a sports listing with its optional game.
 */
public final class CardRenderer implements X3.f_2 {
    /**
     * Zero selects the channel layout; every other value selects the sports layout.
     */
    public final int kind;
    /**
     * Holds a Channel for kind 0 and a SportsItem for any other kind; the cast in h fails if the
     * object does not match.
     */
    public final Object channel;
    /**
     * Holds a PlaylistEntry for kind 0 and a Game otherwise. Null is allowed in both layouts: it
     * gives the placeholder info text with no bar for kind 0, and no game status box for the other
     * kinds.
     */
    public final Object current;
    /**
     * Used for every progress and relative-time value. It never advances, so the card shows values
     * as of construction until a new instance supplies a newer time.
     */
    public final long now;

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        K3.o_2 unit = K3.o_2.a;
        long now = this.now;
        I.T_2 empty = I.l_2.a;
        Object current = this.current;
        Object channel = this.channel;
        switch (kind) {
            case 0:
                {
                    u.m_2 focusCardScope = (u.m_2) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Y3.l_2.e(focusCardScope, "$this$FocusCard");
                    // When the change bits masked with 17 equal 16 and composer.B() is true, the
                    // whole body is replaced by composer.P(). Any other flag value emits the card
                    // in full.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        U.l_2 baseModifier = U.l_2.a;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(baseModifier, 12);
                        // Column setup: the measure policy, the composer's current hash P and the
                        // locals are captured before composer.Y(). They are then applied through
                        // the setters in a fixed order: measure policy, locals, hash, modifier.
                        ColumnMeasurePolicy columnMeasurePolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
                        int columnHash = composer.P;
                        I.k0_2 columnLocals = composer.m();
                        U.o_2 columnModifier = U.a_2.d(paddedModifier, composer);
                        t0.g.i.getClass();
                        t0.k_2 nodeFactory = t0.f_2.b;
                        // Each composer.Y() is matched by a later composer.p(true). This layout
                        // has two such pairs, for the row and the column, so any node added or
                        // removed must keep that pairing balanced.
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        t0.e setMeasurePolicy = t0.f_2.e_2;
                        I.d_2.b0(setMeasurePolicy, composer, columnMeasurePolicy);
                        t0.e setLocals = t0.f_2.d;
                        I.d_2.b0(setLocals, composer, columnLocals);
                        t0.e setHash = t0.f_2.f;
                        // The hash setter runs only while composer.O is set or when the value
                        // stored in the slot differs from the captured hash.
                        if (composer.O || !Y3.l_2.a(composer.K(), columnHash)) {
                            Y3.j_2.o(columnHash, composer, columnHash, setHash);
                        }
                        t0.e setModifier = t0.f_2.c;
                        I.d_2.b0(setModifier, composer, columnModifier);
                        U.f_2 verticalAlignment = U.b_2.t;
                        RowMeasurePolicy rowMeasurePolicy = u.z_2.a(u.h_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        I.k0_2 rowLocals = composer.m();
                        U.o_2 rowModifier = U.a_2.d(baseModifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(setMeasurePolicy, composer, rowMeasurePolicy);
                        I.d_2.b0(setLocals, composer, rowLocals);
                        if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                            Y3.j_2.o(rowHash, composer, rowHash, setHash);
                        }
                        I.d_2.b0(setModifier, composer, rowModifier);
                        // The header row holds a 56 by 34 logo, a 10-wide spacer and the channel
                        // name.
                        U.o_2 logoModifier = androidx.compose.foundation.layout.g.i(baseModifier, 56, 34);
                        Channel channelItem = (Channel) channel;
                        HomeScreenKt.ChannelLogo(channelItem, logoModifier, composer, 48, 0);
                        u.a_2.b(androidx.compose.foundation.layout.g.k(baseModifier, 10), composer);
                        ThemeKt.styledText(channelItem.name, 14, 0L, true, null, 2, composer, 199728, 20);
                        composer.p(true);
                        int tick = S2.t_2.S(composer);
                        // The info line is recomputed when the tick from S2.t_2.S changed, when
                        // the channel or programme changed, or when the slot still holds the empty
                        // marker; otherwise the cached string is reused. With no programme the
                        // stored value is null, and the text below falls back to a fixed
                        // placeholder.
                        composer.U(-376365381);
                        boolean channelChanged = composer.f(channelItem);
                        PlaylistEntry programme = (PlaylistEntry) current;
                        boolean inputsChanged = channelChanged | composer.f(programme);
                        boolean invalid = composer.d(tick) | inputsChanged;
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            remembered = programme != null ? S2.t_2.R(channelItem, programme) : null;
                            composer.e0(remembered);
                        }
                        String info = (String) remembered;
                        composer.p(false);
                        String infoText = info == null ? "No programme info" : info;
                        Orbit.INSTANCE.getClass();
                        ThemeKt.styledText(infoText, 12, Orbit.getTheme().mutedText, false,
                                androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, 6, 0.0f, 0.0f, 13), 0, composer,
                                24624, 40);
                        // U and p(false) bracket the condition, so this group is opened and closed
                        // whether or not a bar is drawn.
                        composer.U(-376360142);
                        if (programme != null) {
                            ThemeKt.fractionBar(programme.progress(now),
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.g.c(baseModifier,
                                    1.0f), 0.0f, 4, 0.0f, 0.0f, 13), 0L, composer, 48, 4);
                        }
                        composer.p(false);
                        // Closes the outer column. The row was already closed right after the
                        // channel name.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    u.m_2 focusCardScope = (u.m_2) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Y3.l_2.e(focusCardScope, "$this$FocusCard");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        U.l_2 baseModifier = U.l_2.a;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(baseModifier, 12);
                        ColumnMeasurePolicy columnMeasurePolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
                        int columnHash = composer.P;
                        I.k0_2 columnLocals = composer.m();
                        U.o_2 columnModifier = U.a_2.d(paddedModifier, composer);
                        t0.g.i.getClass();
                        t0.k_2 nodeFactory = t0.f_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        t0.e setMeasurePolicy = t0.f_2.e_2;
                        I.d_2.b0(setMeasurePolicy, composer, columnMeasurePolicy);
                        t0.e setLocals = t0.f_2.d;
                        I.d_2.b0(setLocals, composer, columnLocals);
                        t0.e setHash = t0.f_2.f;
                        if (composer.O || !Y3.l_2.a(composer.K(), columnHash)) {
                            Y3.j_2.o(columnHash, composer, columnHash, setHash);
                        }
                        t0.e setModifier = t0.f_2.c;
                        I.d_2.b0(setModifier, composer, columnModifier);
                        U.f_2 verticalAlignment = U.b_2.t;
                        RowMeasurePolicy rowMeasurePolicy = u.z_2.a(u.h_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        I.k0_2 rowLocals = composer.m();
                        U.o_2 rowModifier = U.a_2.d(baseModifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(setMeasurePolicy, composer, rowMeasurePolicy);
                        I.d_2.b0(setLocals, composer, rowLocals);
                        if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                            Y3.j_2.o(rowHash, composer, rowHash, setHash);
                        }
                        I.d_2.b0(setModifier, composer, rowModifier);
                        SportsItem sportsItem = (SportsItem) channel;
                        // The league is uppercased with Locale.ROOT, so the tag does not vary with
                        // the device locale. It is then passed through g4.l_2.O0 with 14.
                        String upperLeague = sportsItem.league.toUpperCase(Locale.ROOT);
                        Y3.l_2.d(upperLeague, "toUpperCase(...)");
                        String leagueTag = g4.l_2.O0(upperLeague, 14);
                        Orbit.INSTANCE.getClass();
                        long badgeColor;
                        // The accent colour is read once and used both for the badge and, later,
                        // for the progress bar at the bottom.
                        long barColor = badgeColor = Orbit.accentColor;
                        ThemeKt.badge(leagueTag, badgeColor, composer, 48, 0);
                        u.a_2.b(u.A_2.d(), composer);
                        U.o_2 logoModifier = androidx.compose.foundation.layout.g.i(baseModifier, 48, 30);
                        Channel sportsChannel = sportsItem.channel;
                        HomeScreenKt.ChannelLogo(sportsChannel, logoModifier, composer, 48, 0);
                        composer.p(true);
                        int tick = S2.t_2.S(composer);
                        // The headline is remembered under the same rules as the channel layout's
                        // info line, but it is keyed on the sports item and the game.
                        composer.U(217242436);
                        boolean itemChanged = composer.f(sportsItem);
                        Game game = (Game) current;
                        boolean inputsChanged = itemChanged | composer.f(game);
                        boolean invalid = composer.d(tick) | inputsChanged;
                        Object remembered = composer.K();
                        String channelName = sportsChannel.name;
                        // programme is used below for its title, start and progress with no null
                        // check, so the sports layout needs a SportsItem whose programme is set.
                        PlaylistEntry programme = sportsItem.programme;
                        if (invalid || remembered == empty) {
                            String title;
                            // The first matching rule sets the headline. With a game whose
                            // programme ChannelMatcher.isGameProgramme accepts, it is the game
                            // title. Otherwise it is the matched title, swapped for the game title
                            // when a game exists and g4.s.d0 accepts the matched title against it.
                            // Failing both, it is the raw programme title; for example, no game
                            // plus a null matchTitle gives programme.title.
                            resolveTitle: {
                                if (game != null) {
                                    ChannelMatcher matcher = ChannelMatcher.INSTANCE;
                                    if (ChannelMatcher.isGameProgramme(programme.title, channelName, sportsItem.league)) {
                                        title = ChannelMatcher.gameTitle(game, false);
                                        break resolveTitle;
                                    }
                                }
                                ChannelMatcher matcher = ChannelMatcher.INSTANCE;
                                title = ChannelMatcher.matchTitle(sportsChannel, programme);
                                if (game != null && title != null && g4.s.d0(title, ChannelMatcher.gameTitle(game, false), false)) {
                                    title = ChannelMatcher.gameTitle(game, false);
                                } else if (title == null) {
                                    title = programme.title;
                                }
                            }
                            remembered = title;
                            composer.e0(remembered);
                        }
                        String headline = (String) remembered;
                        composer.p(false);
                        float topGap = 6;
                        ThemeKt.styledText(headline, 15, 0L, true,
                                androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, topGap, 0.0f, 0.0f, 13), 2, composer,
                                224304, 4);
                        // The sub-line shows the channel name, a middle-dot separator and the
                        // programme start relative to now.
                        ThemeKt.styledText(A.p_2.r(channelName, " \u00b7 ", ThemeKt.relativeTime(programme.start, now)), 12,
                                Orbit.getTheme().mutedText, false, null, 0, composer, 48, 56);
                        // The game status box is emitted only when a game is present. It reuses
                        // the column's node factory and setters and adds a third Y and p(true)
                        // pair inside the column.
                        composer.U(217250062);
                        if (game != null) {
                            U.o_2 boxModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, topGap, 0.0f, 0.0f, 13);
                            r0.F_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                            int boxHash = composer.P;
                            I.k0_2 boxLocals = composer.m();
                            U.o_2 boxNodeModifier = U.a_2.d(boxModifier, composer);
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            I.d_2.b0(setMeasurePolicy, composer, boxMeasurePolicy);
                            I.d_2.b0(setLocals, composer, boxLocals);
                            if (composer.O || !Y3.l_2.a(composer.K(), boxHash)) {
                                Y3.j_2.o(boxHash, composer, boxHash, setHash);
                            }
                            I.d_2.b0(setModifier, composer, boxNodeModifier);
                            DiscoverKt.GameStatus(game, false, composer, 0, 2);
                            composer.p(true);
                        }
                        composer.p(false);
                        // This full-width bar in the accent colour is drawn on every sports card,
                        // because it does not depend on the game.
                        ThemeKt.fractionBar(programme.progress(now),
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.g.c(baseModifier,
                                1.0f), 0.0f, topGap, 0.0f, 0.0f, 13), barColor, composer, 432, 0);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameter order differs from the field order: channel, current, now, kind.
     */
    public CardRenderer(Object channel, Object current, long now, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.current = current;
        this.now = now;
    }
}
