/*
 * Emits the body of one focus-card row through the Compose runtime. The row holds the one-based
 * position, the channel logo and a spacer, followed by a column. The column holds the title, a
 * meta row with the programme label and optional star and playing badges, an optional progress bar
 * and an optional next-programme line. h receives the scope, composer and changed flags, and
 * either skips the whole body or emits three nested layout nodes in order. Each node is opened
 * with the same setter sequence and closed by p(true) after its children, and all shown data comes
 * from the fields fixed at construction.
 */
package app.player;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.epg.Channel;
import app.epg.PlaylistEntry;

/**
 * Content of a channel focus card: number, logo, titles, badges, progress and
 * the next programme.
 */
public final class FocusCardContent implements X3.f_2 {
    /**
     * Zero-based position; the label shows index + 1.
     */
    public final int index;
    public final Channel item;
    public final String title;
    /**
     * Shown as the title whenever title is null.
     */
    public final String fallbackTitle;
    /**
     * When non-null, its progress(accentColor) value drives the progress bar; when null, no bar is
     * emitted.
     */
    public final PlaylistEntry artwork;
    public final long accentColor;
    /**
     * When non-null, adds a last line built from its start time and title.
     */
    public final PlaylistEntry nextUp;
    /**
     * True adds a star badge after the programme label.
     */
    public final boolean isStarred;
    /**
     * True adds a playing badge after the star slot.
     */
    public final boolean isPlaying;

    public FocusCardContent(
            int index,
            Channel item,
            String title,
            String fallbackTitle,
            PlaylistEntry artwork,
            long accentColor,
            PlaylistEntry nextUp,
            boolean isStarred,
            boolean isPlaying
    ) {
        this.index = index;
        this.item = item;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.artwork = artwork;
        this.accentColor = accentColor;
        this.nextUp = nextUp;
        this.isStarred = isStarred;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        u.m_2 scope = (u.m_2) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int changed = ((Number) p3).intValue();
        Y3.l_2.e(scope, "$this$FocusCard");
        // When bit 0 of changed is clear and bit 16 is set ((changed & 17) == 16) and composer.B()
        // permits, composer.P() skips the body and the card emitted earlier stays as it is.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            U.o_2 padded = androidx.compose.foundation.layout.a_2.i(U.l_2.a,
                    10, 8);
            final RowMeasurePolicy rowPolicy = u.z_2.a(
                    u.h_2.a, U.b_2.t, composer, 48);
            // Node emission for the outer row: the composite key and context are captured before
            // Y() starts the node, l() creates the node while inserting (composer.O) and h0()
            // reuses it otherwise, then policy, context, key block and modifier are set; the
            // column and the meta row repeat this sequence.
            int compositeKey = composer.P;
            I.k0_2 rememberedContext = composer.m();
            final U.o_2 modifier = U.a_2.d(padded, composer);
            t0.g.i.getClass();
            composer.Y();
            if (composer.O) {
                composer.l(t0.f_2.b);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
            I.d_2.b0(t0.f_2.d, composer, rememberedContext);
            t0.e block = t0.f_2.f;
            // The key block runs when inserting or when the value stored at this slot differs from
            // compositeKey.
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey)) {
                Y3.j_2.o(compositeKey, composer, compositeKey, block);
            }
            I.d_2.b0(t0.f_2.c, composer, modifier);
            u.A_2 rowScope = u.A_2.b;
            // Example: index 0 renders "1", index 9 renders "10".
            ThemeKt.Label(String.valueOf(index + 1), 12, Orbit.getTheme().textMuted, false, androidx.compose.foundation.layout.g.k(U.l_2.a, 40), 0, composer, 24624, 40);
            U.o_2 artworkFrame = androidx.compose.foundation.layout.g.i(U.l_2.a, 52, 32);
            HomeScreenKt.ChannelLogo(item, artworkFrame, composer, 48, 0);
            u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 12), composer);
            final U.o_2 modifier2 = u.A_2.d();
            ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
            int compositeKey2 = composer.P;
            I.k0_2 rememberedContext2 = composer.m();
            final U.o_2 modifier3 = U.a_2.d(modifier2, composer);
            composer.Y();
            if (composer.O) {
                composer.l(t0.f_2.b);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, columnPolicy);
            I.d_2.b0(t0.f_2.d, composer, rememberedContext2);
            t0.e block2 = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey2)) {
                Y3.j_2.o(compositeKey2, composer, compositeKey2, block2);
            }
            I.d_2.b0(t0.f_2.c, composer, modifier3);
            // Example: title null and fallbackTitle "News" shows "News"; a non-null title is shown
            // as is.
            String displayTitle = title == null ? fallbackTitle : title;
            ThemeKt.Label(displayTitle, 14, 0L, true, null, 2, composer, 199728, 20);

            RowMeasurePolicy metaPolicy = u.z_2.a(
                    u.h_2.a, U.b_2.t, composer, 48);
            int compositeKey3 = composer.P;
            I.k0_2 rememberedContext3 = composer.m();
            final U.o_2 modifier4 = U.a_2.d(U.l_2.a, composer);
            composer.Y();
            if (composer.O) {
                composer.l(t0.f_2.b);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, metaPolicy);
            I.d_2.b0(t0.f_2.d, composer, rememberedContext3);
            t0.e block3 = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey3)) {
                Y3.j_2.o(compositeKey3, composer, compositeKey3, block3);
            }
            I.d_2.b0(t0.f_2.c, composer, modifier4);
            String programTitle = title != null ? fallbackTitle : "No programme information";
            ThemeKt.Label(programTitle, 12, Orbit.getTheme().textMuted, false, rowScope.c(false), 0, composer, 48, 40);
            // Each conditional badge sits in its own keyed group closed by p(false), so slot
            // positions stay aligned whether or not the badge is shown from one recomposition to
            // the next.
            composer.U(-1687959946);
            if (isStarred) {
                u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 6), composer);
                ThemeKt.Label("\u2605", 12, Orbit.liveColor, false, null, 0, composer, 438, 56);
            }
            composer.p(false);
            composer.U(-1687957084);
            if (isPlaying) {
                u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 6), composer);
                ThemeKt.Label("\u25b6 playing", 12, Orbit.getSelectedColor(), false, null, 0, composer, 54, 56);
            }
            composer.p(false);
            // Closes the meta row; the two later p(true) calls close the column and then the outer
            // row.
            composer.p(true);
            composer.U(-516959531);
            if (artwork != null) {
                ThemeKt.ProgressBar(artwork.progress(accentColor), androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.g.c(U.l_2.a, 0.85F), 0.0F, 4, 0.0F, 0.0F, 13), 0L, composer, 48, 4);
            }
            composer.p(false);
            composer.U(-516955825);
            if (nextUp != null) {
                // Example: a start formatted as "20:00" and title "Film" give "Next 20:00  Film",
                // with two spaces before the title.
                String nextLabel = "Next " + ThemeKt.formatTime(nextUp.start) + "  " + nextUp.title;
                ThemeKt.Label(nextLabel, 11, Orbit.getTheme().textMuted, false, androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0F, 2, 0.0F, 0.0F, 13), 0, composer, 24624, 40);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        // K3.o_2.a is returned on both the skipped and the emitted path.
        return K3.o_2.a;
    }
}
