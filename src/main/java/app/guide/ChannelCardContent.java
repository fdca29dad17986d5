/*
 * Renders one guide channel card inside a scope named FocusCard, using only the fields captured at
 * construction. h builds an outer row with a box that holds the kind badge, then a column with the
 * title, a subtitle row (text plus an optional game score), an optional live progress strip and an
 * optional status line, and finally the channel logo. item.kind decides the badge, which subtitle
 * parts appear, whether the strip is drawn and which status message is chosen. nowMillis is the
 * single clock value for both the remaining time and the progress fraction, so both agree within
 * one card.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.ChannelMatcher;
import app.epg.Game;
import app.epg.PlaylistEntry;
import app.epg.SlotKind;
import app.epg.SportsEntry;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Locale;

// Body of a guide channel card: a badge for the slot kind, the title, a
// subtitle line, an optional game score, the live progress strip, a status
// line and the channel logo.
public final class ChannelCardContent implements X3.f_2 {

    /**
     * Source of the slot kind, channel, group name, detail text and the current and next entries.
     */
    public final SportsEntry item;

    /**
     * May be null. Every read below is guarded by a null check except the badge branch for kind
     * ordinal 1, which reads program.start directly, so that kind needs a programme.
     */
    public final PlaylistEntry program;

    /**
     * Shown first in the subtitle, but only when it differs from title under String.equals, so a
     * difference in case alone still shows it.
     */
    public final String category;

    public final String info;

    /**
     * Supplies favorite, which adds a star to the title and switches its colour, and game, which
     * adds a score after the subtitle text.
     */
    public final RecordItem tile;

    public final String title;

    /**
     * Single clock reading for this card. It feeds both formatRemaining and program.progress.
     */
    public final long nowMillis;

    public ChannelCardContent(SportsEntry item, PlaylistEntry program,
                              RecordItem tile, String title, long nowMillis, String category, String info) {
        this.item = item;
        this.program = program;
        this.tile = tile;
        this.title = title;
        this.nowMillis = nowMillis;
        this.category = category;
        this.info = info;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        u.m_2 FocusCard = (u.m_2) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Y3.l_2.e(FocusCard, "$this$FocusCard");
        // The body is skipped only when (flags & 17) equals 16 and composerImpl.B() returns true.
        // With flags 16, 16 & 17 = 16, so it may skip; with 17 or 0 the result is 17 or 0, and the
        // card is always built.
        if ((intValue & 17) == 16 && composerImpl.B()) {
            composerImpl.P();
        } else {
            U.l_2 companion = U.l_2.a;
            // Outer row. The node block that follows (read P and m(), materialize the modifier,
            // call Y(), then l or h0 depending on O, then write the policy, local map, key and
            // modifier) is repeated in this order for all four layout nodes in this method.
            U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(companion, 12, 9);
            u.A_2 horizontal = u.h_2.a;
            RowMeasurePolicy rowMeasurePolicy = u.z_2.a(
                    horizontal,
                    U.b_2.t,
                    composerImpl,
                    48);
            int compoundKey = composerImpl.P;
            I.k0_2 localMap = composerImpl.m();
            U.o_2 materialized = U.a_2.d(rowModifier, composerImpl);
            t0.g.i.getClass();
            t0.k_2 layoutNodeFactory = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            t0.e composeNodeKey = t0.f_2.e_2;
            I.d_2.b0(composeNodeKey, composerImpl, rowMeasurePolicy);
            t0.e composeNodeKey2 = t0.f_2.d;
            I.d_2.b0(composeNodeKey2, composerImpl, localMap);
            t0.e composeNodeKey3 = t0.f_2.f;
            // The key is written only when O is set or the stored K() value differs from
            // compoundKey, so an unchanged key is not written again.
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                Y3.j_2.o(compoundKey, composerImpl, compoundKey, composeNodeKey3);
            }
            t0.e composeNodeKey4 = t0.f_2.c;
            I.d_2.b0(composeNodeKey4, composerImpl, materialized);
            u.A_2 vertical = u.A_2.b;
            U.o_2 modifierSize = androidx.compose.foundation.layout.g.k(companion, 96);

            // Badge box, the first child of the outer row. It is matched by the p(true) after the
            // badge branches.
            r0.F_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int compoundKey2 = composerImpl.P;
            I.k0_2 localMap2 = composerImpl.m();
            U.o_2 materialized2 = U.a_2.d(modifierSize, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composeNodeKey, composerImpl, boxMeasurePolicy);
            I.d_2.b0(composeNodeKey2, composerImpl, localMap2);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey2))) {
                Y3.j_2.o(compoundKey2, composerImpl, compoundKey2, composeNodeKey3);
            }
            I.d_2.b0(composeNodeKey4, composerImpl, materialized2);
            // Badge chosen by the slot kind's ordinal.
            int i = this.item.kind.ordinal();
            // Ordinal 0 shows a fixed live badge, 1 shows program.start as a clock time, 2 shows a
            // fixed event badge, and any other ordinal shows the upper-cased group name passed
            // with 12. Each branch opens with its own U key and ends with p(false), so the
            // branches stay balanced.
            if (i == 0) {
                composerImpl.U(35134184);
                Orbit.INSTANCE.getClass();
                ThemeKt.Badge("● LIVE", Orbit.liveAccent, composerImpl, 54, 0);
                composerImpl.p(false);
            } else if (i != 2) {
                if (i != 1) {
                    composerImpl.U(35141954);
                    // Locale.ROOT keeps upper-casing independent of the device language; for
                    // example, under a Turkish locale a lower-case i would not map to a plain I.
                    String upperCase = this.item.group.name.toUpperCase(Locale.ROOT);
                    Y3.l_2.d(upperCase, "toUpperCase(...)");
                    String badgeText = g4.l_2.O0(upperCase, 12);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.Badge(badgeText, Orbit.colors().channelLabel, composerImpl, 0, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.U(35136693);
                    Y3.l_2.b(this.program);
                    String startTime = ThemeKt.formatClock(this.program.start);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.Badge(startTime, Orbit.colors().timeLabel, composerImpl, 0, 0);
                    composerImpl.p(false);
                }
            } else {
                composerImpl.U(35139516);
                Orbit.INSTANCE.getClass();
                ThemeKt.Badge("EVENT", b0.t_2.c(Orbit.mutedText(), 0.8F), composerImpl, 6, 0);
                composerImpl.p(false);
            }

            // Closes the badge box opened by the second Y() call above.
            composerImpl.p(true);

            // Text column: title, subtitle row, live progress and status line.
            U.o_2 columnModifier = u.A_2.d();
            // Text column, the second child of the outer row. It stays open until the p(true)
            // after the status line.
            ColumnMeasurePolicy verticalMeasurePolicy = u.p_2.a(
                    u.h_2.b,
                    U.b_2.v,
                    composerImpl,
                    0);
            int compoundKey3 = composerImpl.P;
            I.k0_2 localMap3 = composerImpl.m();
            U.o_2 materialized3 = U.a_2.d(columnModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composeNodeKey, composerImpl, verticalMeasurePolicy);
            I.d_2.b0(composeNodeKey2, composerImpl, localMap3);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey3))) {
                Y3.j_2.o(compoundKey3, composerImpl, compoundKey3, composeNodeKey3);
            }
            I.d_2.b0(composeNodeKey4, composerImpl, materialized3);
            // The star prefix appears only for favourites, so "News" on a favourite tile starts
            // with "★ ". The font size comes from titleFontSize of this.title, not from the
            // concatenated string.
            RecordItem recordItem = this.tile;
            String concat = (recordItem.favorite ? "★ " : "")
                    .concat(g4.l_2.O0(this.title, 200));
            int titleSize = HomeScreenKt.titleFontSize(this.title);
            Orbit.INSTANCE.getClass();
            long titleColor = recordItem.favorite
                    ? Orbit.favoriteTitle
                    : Orbit.titleText;

            ThemeKt.StyledText(
                    concat,
                    titleSize,
                    titleColor,
                    true,
                    null,
                    2,
                    composerImpl,
                    199680,
                    16);
            // Subtitle row inside the column. It holds the subtitle text and, when present, the
            // game score.
            U.o_2 subtitleRowModifier = androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 2, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowMeasurePolicy2 = u.z_2.a(
                    horizontal,
                    U.b_2.t,
                    composerImpl,
                    48);
            int compoundKey4 = composerImpl.P;
            I.k0_2 localMap4 = composerImpl.m();
            U.o_2 materialized4 = U.a_2.d(subtitleRowModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composeNodeKey, composerImpl, rowMeasurePolicy2);
            I.d_2.b0(composeNodeKey2, composerImpl, localMap4);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey4))) {
                Y3.j_2.o(compoundKey4, composerImpl, compoundKey4, composeNodeKey3);
            }
            I.d_2.b0(composeNodeKey4, composerImpl, materialized4);
            Channel channel2 = this.item.channel;
            // Subtitle parts are joined with "  ·  ". For example, title "Match", category
            // "Football", info "HD" and a CHANNEL tile with no detail give "Football  ·  HD". If
            // title were "Football", the category would be dropped and the result would be just
            // "HD".
            StringBuilder sb = new StringBuilder();
            if (!this.title.equals(this.category)) {
                sb.append(this.category);
            }
            // The info text is shown when there is no programme, or for
            // channel, event and empty-slot tiles.
            SlotKind slotKind = this.item.kind;

            SlotKind eventTimeLabel = SlotKind.CHANNEL;
            SlotKind upcoming = SlotKind.EVENT;
            SlotKind caught2 = SlotKind.EMPTY_SLOT;

            if (program == null
                    || slotKind == eventTimeLabel
                    || slotKind == upcoming
                    || slotKind == caught2) {
                // The separator is added only after a non-empty prefix, so an info text standing
                // alone has no leading dot.
                if (sb.length() > 0) sb.append("  ·  ");
                sb.append(info);
            }
            // The item's detail text is skipped for live and upcoming tiles.
            String t = this.item.detail;
            SlotKind live = SlotKind.LIVE;
            SlotKind upcoming2 = SlotKind.UPCOMING;

            // The detail is appended only when it is non-null and g4.l_2.s0 returns false for it.
            // Unlike info, it always carries its own separator.
            if (t != null && !g4.l_2.s0(t)) {
                if (slotKind != live) {
                    if (slotKind != upcoming2) {
                        sb.append("  ·  " + t);
                    }
                }
            }
            // Live tiles show the programme's time range and the time left.
            SlotKind now = SlotKind.LIVE;
            // The range uses program.start and program.end. The remaining time is measured from
            // program.end back to nowMillis.
            if (slotKind == now && program != null) {
                long nowEpoch = program.start;
                sb.append("  ·  " + ThemeKt.formatTimeRange(nowEpoch, program.end)
                        + "  ·  " + ThemeKt.formatRemaining(program.end, nowMillis));
            }
            SlotKind upcoming3 = SlotKind.UPCOMING;

            // An UPCOMING tile with a programme shows the range with a "starts" prefix instead of
            // a remaining time.
            if (slotKind == upcoming3 && program != null) {
                sb.append("  ·  starts " + ThemeKt.formatTimeRange(program.start, program.end));
            }
            String string = sb.toString();
            Y3.l_2.d(string, "toString(...)");
            String subtitle = string;
            Orbit orbit = Orbit.INSTANCE;
            orbit.getClass();
            ThemeKt.StyledText(
                    subtitle,
                    13,
                    Orbit.mutedText(),
                    false,
                    vertical.c(false),
                    0,
                    composerImpl,
                    48,
                    40);

            // The score group is emitted whether or not the tile has a game: U here is always
            // closed by p(false). The following p(true) closes the subtitle row.
            composerImpl.U(635597204);
            Game game = recordItem.game;
            if (game != null) {
                u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 10), composerImpl);
                DiscoverKt.GameScore(game, false, composerImpl, 0, 2);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // The strip is the next child of the column, below the subtitle row. Its value is
            // program.progress(nowMillis), so it appears only for LIVE tiles that have a
            // programme.
            composerImpl.U(35186875);
            SlotKind slotKind2 = this.item.kind;
            SlotKind live2 = SlotKind.LIVE;
            if (slotKind2 == live2 && program != null) {
                long currentMillis = this.nowMillis;
                float progress = program.progress(currentMillis);
                U.o_2 progressModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.g.c(companion, 0.6f), 0.0f, 4, 0.0f, 0.0f, 13);
                ThemeKt.ProgressStrip(progress, progressModifier, Orbit.liveAccent, composerImpl, 432, 0);
            }
            composerImpl.p(false);

            // Status line: the current programme for upcoming tiles, else the
            // next programme, else what is on now or a placeholder message.
            String statusText = null;
            // Branches are checked in order. An UPCOMING tile with a current entry gives "Now
            // <title>". Otherwise a next entry gives "Next <clock>  <name>". Otherwise a CHANNEL
            // tile with a programme gives "On now  <title>". A tile with a programme that matches
            // none of these gets no status line.
            SlotKind slotKind4 = this.item.kind;
            SlotKind line3_info_upcoming = SlotKind.UPCOMING;
            if (slotKind4 == line3_info_upcoming && this.item.current != null) {
                statusText = "Now  " + this.item.current.title;
            } else {
                PlaylistEntry caught = this.item.next;
                if (caught != null) {
                    String when_ = ThemeKt.formatClock(caught.start);
                    String eventTitle = ChannelMatcher.eventTitle(channel2, caught);
                    // ChannelMatcher.eventTitle for the channel and entry is preferred; a null
                    // result falls back to the entry's own title.
                    String displayName = eventTitle != null ? eventTitle : caught.title;
                    statusText = "Next " + when_ + "  " + displayName;
                } else {
                    SlotKind kindEvent = SlotKind.CHANNEL;
                    if (slotKind4 == kindEvent && program != null) {
                        statusText = "On now  " + program.title;
                    } else {
                        // EMPTY_SLOT is tested before the missing programme, so an EMPTY_SLOT tile
                        // without a programme gets the event message rather than the no-guide
                        // message.
                        if (program != null || this.item.kind == caught2) {
                            if (this.item.kind == caught2) {
                                statusText = "Event channel · nothing scheduled in its name";
                            }
                        } else {
                            statusText = "No guide information for this channel";
                        }
                    }
                }
            }
            composerImpl.U(35212145);
            // When statusText is null, the text is skipped but the U/p(false) group is still
            // emitted, keeping the structure the same in both cases.
            if (statusText != null) {
                long srSecondary = Orbit.colors().secondary;
                ThemeKt.StyledText(
                        statusText,
                        12,
                        srSecondary,
                        false,
                        androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 3, 0.0f, 0.0f, 13),
                        1,
                        composerImpl,
                        221232,
                        8);
            }
            composerImpl.p(false);

            // Closes the text column. The last p(true), after the logo, closes the outer row.
            composerImpl.p(true);

            u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 10), composerImpl);
            // The logo uses item.channel, the same channel passed to ChannelMatcher for the
            // next-entry title.
            HomeScreenKt.ChannelLogo(channel2, null, composerImpl, 0, 2);
            composerImpl.p(true);
        }
        return K3.o_2.a;
    }
}
