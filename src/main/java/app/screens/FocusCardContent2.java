/*
 * Draws the body of a channel card as a column holding a row with the channel logo and the
 * channel's display name, then a line of current programme text and, when a schedule is present, a
 * progress bar. The display name and the programme text are cached in the composer and recomputed
 * only when their inputs change. All three fields are fixed at construction, so a different
 * channel, schedule or time needs a new instance.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.Channel;
import app.playlist.PlaylistUtils;
import app.playlist.Program;

public final class FocusCardContent2 implements b4.f_2 {
    public final Channel channel;
    /**
     * May be null: then the subtitle shows the placeholder text and no progress bar is drawn.
     */
    public final Program schedule;
    /**
     * Passed to schedule.progressAt. It is not re-read on recomposition, unlike the programme
     * text, which also depends on the minute of HomeScreenKt.rememberNowMillis.
     */
    public final long now;

    public FocusCardContent2(Channel channel, Program schedule, long now) {
        this.channel = channel;
        this.schedule = schedule;
        this.now = now;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Emission is skipped only when changed has bit 0x10 set, bit 0x01 clear and composer.C()
        // true. For example, 16 & 0x11 = 16 can skip, while 17 & 0x11 = 17 always draws.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            U.l_2 modifier = U.l_2.a;
            U.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 12);
            ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
            int columnKeyHash = composer.P;
            I.k0_2 columnLocals = composer.n();
            U.o_2 columnModifier = U.a_2.d(padded, composer);
            t0.f_2 constructor = t0.g.b;
            // Node setup runs in a fixed order: Y(), then m with the constructor when composer.O
            // is set or h0() otherwise, then policy, locals, key hash and modifier. The row below
            // repeats this order, and each node is closed by a later q(true).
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
            // The key hash is written when composer.O is set or when the value from composer.L()
            // differs from columnKeyHash by c4.k_2.a.
            if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(composer, setModifier, columnModifier);
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            I.k0_2 rowLocals = composer.n();
            U.o_2 rowModifier = U.a_2.d(modifier, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
            I.d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.b0(composer, setModifier, rowModifier);
            U.o_2 logoModifier = androidx.compose.foundation.layout.g.k(modifier, 56, 34);
            Channel channel = this.channel;
            HomeScreenKt.channelLogo(channel, logoModifier, false, composer, 48, 4);
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 10), composer);
            // The value from composer.L() is rebuilt by PlaylistUtils.cleanTitle and stored with
            // composer.e0 only when composer.g reports a name change or the slot holds the empty
            // marker I.l_2.a. The q(false) after it pairs with this U call.
            composer.U(642760306);
            String name = channel.name;
            boolean nameChanged = composer.g(name);
            Object displayName = composer.L();
            I.T_2 empty = I.l_2.a;
            if (nameChanged || displayName == empty) {
                displayName = PlaylistUtils.cleanTitle(name);
                composer.e0(displayName);
            }
            String title = (String) displayName;
            composer.q(false);
            ThemeKt.OrbitText(title, 14, 0L, true, null, 2, composer, 199728, 20);
            composer.q(true);
            int tick = (int) (HomeScreenKt.rememberNowMillis(0L, composer, 0, 1) / 60000);
            composer.U(-375925829);
            boolean channelChanged = composer.g(channel);
            Program schedule = this.schedule;
            // The non-short-circuit | makes composer.g and composer.e run for channel, schedule
            // and tick on every pass, even when an earlier check already reports a change.
            boolean inputsChanged = channelChanged | composer.g(schedule);
            boolean invalid = composer.e(tick) | inputsChanged;
            Object programme = composer.L();
            if (invalid || programme == empty) {
                programme = schedule != null ? ChannelActions.programTitle(channel, schedule) : null;
                composer.e0(programme);
            }
            String programmeText = (String) programme;
            composer.q(false);
            // A null programmeText, from a missing schedule or from programTitle returning
            // null, shows the placeholder instead.
            String subtitle = programmeText == null ? "No programme info" : programmeText;
            ThemeKt.OrbitText(subtitle, 12, Orbit.secondaryText(), false,
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0,
                    composer, 24624, 40);
            // The group is opened whether or not the bar is drawn, so the U and q(false) pair
            // stays balanced in both cases.
            composer.U(-375920590);
            if (schedule != null) {
                ThemeKt.OrbitProgressBar(schedule.progressAt(now),
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(modifier, 1.0F), 0.0F,
                        4, 0.0F, 0.0F, 13), 0L, composer, 48, 4);
            }
            composer.q(false);
            composer.q(true);
        }
        return N3.p_2.a;
    }
}
