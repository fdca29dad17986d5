/*
 * Draws one of two card bodies chosen by variant: a focus card for a ChannelCard, or a header row
 * with an optional coloured dot before a text. The same three fields serve both. value is the
 * current time for the focus card and a colour for the header, and item is either the ChannelCard
 * or the header string, so each branch casts item to what its own constructor stored. Both
 * branches emit layout nodes in a fixed order: measure policy, locals, conditional key hash, then
 * modifier. Every composer.U call is matched by a composer.q(false) after it, and each layout is
 * closed by composer.q(true).
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.ChannelCard;
import app.playlist.PlaylistUtils;
import app.playlist.Program;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ProgrammeCard implements b4.f_2 {
    // 0 renders the focus card, 1 renders the theater header
    public final int variant;
    /**
     * On the focus card this picks the bell and the hint wording; on the header it decides whether
     * the dot is drawn.
     */
    public final boolean reminder;
    /**
     * Holds the now passed to remainingLabel and progress for variant 0, and the colour shared by
     * dot and text for variant 1.
     */
    public final long value;
    public final Object item;

    /**
     * The header constructor takes (color, text, showDot), which differs from the focus-card order
     * (card, now, reminder).
     */
    public ProgrammeCard(long color, String text, boolean showDot) {
        variant = 1;
        this.reminder = showDot;
        value = color;
        this.item = text;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    u.n_2 scope = (u.n_2) o;
                    ComposerImpl composer = (ComposerImpl) o1;
                    int changed = ((Number) o2).intValue();
                    c4.k_2.e(scope, "$this$FocusCard");
                    // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and
                    // composer.C() is true. For example, changed 16 gives 16 & 17 = 16, while 17
                    // gives 17, so the card always draws.
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        // The outer column gets padding 12; the row and every text line below sit
                        // inside it.
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 12);
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        I.k0_2 columnLocals = composer.n();
                        U.o_2 columnModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        // These are the column's node steps. The row below repeats the same
                        // sequence and reuses constructor and the setter values taken here, so
                        // keep both sequences in the same order.
                        composer.Y();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        t0.e setMeasurePolicy = t0.g.f;
                        I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, columnLocals);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, columnModifier);
                        U.f_2 centerVertically = U.b_2.t;
                        // The row centres its children vertically and holds the badge, the
                        // optional bell, a spacer and the logo. It is closed by composer.q(true)
                        // after the logo.
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        I.k0_2 rowLocals = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
                        I.d_2.b0(composer, setLocals, rowLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, rowModifier);
                        ChannelCard card = (ChannelCard) this.item;
                        boolean live = card.live;
                        Program programme = card.program;
                        long badgeColor;
                        String badgeText;
                        int badgeChanged;
                        // A live programme gets a fixed "LIVE" badge in the live colour with
                        // badgeChanged 6. Any other programme shows programme.start formatted by
                        // ThemeKt.timeFormat in the accent colour with badgeChanged 0.
                        if (live) {
                            composer.U(-55286038);
                            Orbit.INSTANCE.getClass();
                            badgeColor = Orbit.liveColor();
                            badgeText = "LIVE";
                            badgeChanged = 6;
                        } else {
                            composer.U(-55285025);
                            long start = programme.start;
                            badgeText = ThemeKt.timeFormat.format(start);
                            Orbit.INSTANCE.getClass();
                            badgeColor = Orbit.accentColor();
                            badgeChanged = 0;
                        }
                        ThemeKt.Badge(badgeText, badgeColor, composer, badgeChanged, 0);
                        // One q(false) serves both U calls above, because exactly one of the two
                        // branches runs.
                        composer.q(false);
                        composer.U(-55282741);
                        boolean reminder = this.reminder;
                        // The bell and its spacer from g.m(companion, 6) appear only with a
                        // reminder, while the surrounding U/q pair is emitted either way.
                        if (reminder) {
                            u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 6), composer);
                            ThemeKt.OrbitText("\ud83d\udd14", 13, 0L, false, null, 0, composer, 54, 60);
                        }
                        composer.q(false);
                        // The spacer built from u.N_2.b(1.0F) sits between the badge group and the
                        // channel logo.
                        u.a_2.c(u.N_2.b(1.0F), composer);
                        U.o_2 logoModifier = androidx.compose.foundation.layout.g.k(companion, 48, 30);
                        HomeScreenKt.channelLogo(card.channel, logoModifier, false, composer, 48, 4);
                        // This closes the row; everything after it stacks in the column beneath.
                        composer.q(true);
                        // topPadding 6 is reused for the title, the progress bar and the hint, so
                        // all three share the same gap above them.
                        float topPadding = 6;
                        U.o_2 titleModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        ThemeKt.OrbitText(card.title, 15, 0L, true, titleModifier, 2, composer, 224304, 4);
                        String empty = "";
                        long now = value;
                        boolean isLive = card.live;
                        String remaining;
                        // Remaining time exists only for live programmes and is measured from
                        // programme.end against the stored now. Non-live cards keep it empty, so
                        // no separator is added.
                        if (isLive) {
                            remaining = ThemeKt.remainingLabel(programme.getEnd(), now);
                        } else {
                            remaining = "";
                        }
                        Channel channel = card.channel;
                        String channelName = channel.name;
                        // The PlaylistUtils.cleanName result is stored with composer.e0 and read
                        // back through composer.L(). It is recomputed only when
                        // composer.g(channelName) is true or the read value is I.l_2.a, so
                        // cleanName does not run on every pass.
                        composer.U(1303642572);
                        boolean nameChanged = composer.g(channelName);
                        Object remembered = composer.L();
                        if (nameChanged || remembered == I.l_2.a) {
                            remembered = PlaylistUtils.cleanName(channel.name);
                            composer.e0(remembered);
                        }
                        String displayName = (String) remembered;
                        composer.q(false);
                        // " · " is prefixed only when remaining is non-empty. A non-live card
                        // therefore passes displayName with an empty suffix.
                        String subtitle = ComposeHelpers.concat(displayName, remaining.length() > 0 ? " \u00b7 ".concat(remaining) : empty);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(subtitle, 12, Orbit.mutedColor(), false, null, 0, composer, 48, 56);
                        // A live card gets a full-width bar filled from programme.progress(now) in
                        // the live colour. Any other card gets a muted hint whose wording depends
                        // on reminder.
                        if (isLive) {
                            composer.U(1303647440);
                            ThemeKt.ProgressBar(programme.progressAt(now),
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(companion,
                                    1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), Orbit.liveColor(), composer, 48, 0);
                            composer.q(false);
                        } else {
                            composer.U(1303651321);
                            ThemeKt.OrbitText(reminder ? "Reminder on \u00b7 hold OK to remove" : "Hold OK for a reminder", 11,
                                    Orbit.mutedColor(), false,
                                    androidx.compose.foundation.layout.a_2.m(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 0, composer,
                                    24624, 40);
                            composer.q(false);
                        }
                        // This closes the column opened at the top of this branch.
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            default:
                {
                    u.n_2 scope = (u.n_2) o;
                    ComposerImpl composer = (ComposerImpl) o1;
                    int changed = ((Number) o2).intValue();
                    // Skipping follows the same bit test as the focus card. Otherwise the header
                    // draws one row from layout.g.b with padding 26, holding the optional dot and
                    // then item at size 18 in weight H0.j_2.o.
                    c4.k_2.e(scope, "$this$TheaterSurface");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.g.b, 26,
                                0.0F, 2);
                        U.f_2 centerVertically = U.b_2.t;
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        I.k0_2 rowLocals = composer.n();
                        U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, rowPolicy);
                        I.d_2.b0(composer, t0.g.e_2, rowLocals);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        // The U/q pair wraps the dot and its spacer from g.m(companion, 10), so it
                        // is emitted whether or not showDot is set.
                        composer.U(233358496);
                        boolean showDot = this.reminder;
                        long color = value;
                        if (showDot) {
                            ComposeUtils.dot(color, composer, 6);
                            u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 10), composer);
                        }
                        composer.q(false);
                        H0.j_2 fontWeight = H0.j_2.o;
                        // The text uses the same color as the dot, so a single colour value styles
                        // the whole header.
                        ComposeUtils.styledText((String) this.item, 18, color, null, false, fontWeight, 0, 0.0F, false, null, 0, composer, 197040, 0, 2008);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
        }
    }

    /**
     * now must be on the same clock as programme.end and programme.start, because it feeds
     * remainingLabel and progress directly.
     */
    public ProgrammeCard(ChannelCard card, long now, boolean reminder) {
        variant = 0;
        this.item = card;
        value = now;
        this.reminder = reminder;
    }
}
