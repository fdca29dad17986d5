/*
 * Draws the body of one focus card for a channel. An outer row holds the one-based position, the
 * channel logo and a column. The column stacks the title, a subtitle row with time left plus
 * favourite and catch-up badges, then either a progress bar or a no-guide hint, and last the next
 * programme. Each row or column is opened by the same node-creation sequence and closed by a
 * matching composer.q(true), so the closing calls must stay in step with the openings.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.Program;
import app.text.TextJoin;

import java.util.Set;

public final class FocusCardContent3 implements b4.f_2 {
    public final int index;
    public final Channel channel;
    public final String title;
    public final Program entry;
    public final String fallbackTitle;
    public final long accentColor;
    public final Program nextEntry;
    public final Set favoriteIds;

    public FocusCardContent3(int index, Channel channel, String title, Program entry, String fallbackTitle, long accentColor, Program nextEntry, Set favoriteIds) {
        this.index = index;
        this.channel = channel;
        this.title = title;
        this.entry = entry;
        this.fallbackTitle = fallbackTitle;
        this.accentColor = accentColor;
        this.nextEntry = nextEntry;
        this.favoriteIds = favoriteIds;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        u.n_2 focusCard = (u.n_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int i = ((Number) obj3).intValue();
        c4.k_2.e(focusCard, "$this$FocusCard");
        // The body is drawn unless (i & 17) == 16 and composer.C() returns true, in which case
        // composer.P() runs instead. For example, flags 16 with composer.C() true skip drawing,
        // while flags 17 always draw.
        if ((i & 17) != 16 || !composer.C()) {
            U.l_2 companion = U.l_2.a;
            float padding = 8;
            U.o_2 m = androidx.compose.foundation.layout.a_2.j(companion, 12, padding);
            U.f_2 verticalAlignment = U.b_2.t;
            u.O_2 horizontalArrangement = u.i_2.a;
            RowMeasurePolicy rowMeasurePolicy = u.M_2.b(horizontalArrangement, verticalAlignment, composer, 48);
            int i2 = composer.P;
            I.k0_2 compositionLocalMap = composer.n();
            U.o_2 materialized = U.a_2.d(m, composer);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            // Node setup runs composer.m(constructor) when composer.O is true and composer.h0()
            // otherwise. The same four t0.g setters are then applied in the same order for the
            // row, the column and the inner row.
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            t0.e set = t0.g.f;
            I.d_2.b0(composer, set, rowMeasurePolicy);
            t0.e set2 = t0.g.e_2;
            I.d_2.b0(composer, set2, compositionLocalMap);
            t0.e set3 = t0.g.g;
            // updateNode runs only when composer.O is true or when composer.L() differs from i2,
            // the value read from composer.P before the node was opened.
            if (composer.O || !c4.k_2.a(composer.L(), i2)) {
                ComposeHelpers.updateNode(i2, composer, i2, set3);
            }
            t0.e set4 = t0.g.d;
            I.d_2.b0(composer, set4, materialized);
            u.O_2 horizontalScope = u.O_2.b;
            // The position is shown one-based, so index 0 renders as 1.
            String valueOf = String.valueOf(index + 1);
            Orbit.instance.getClass();
            ThemeKt.SizedText(valueOf, 13, Orbit.textColor(), false, androidx.compose.foundation.layout.g.m(companion, 34), 0, composer, 24624, 40);
            Channel channel = this.channel;
            HomeScreenKt.channelLogo(channel, null, true, composer, 392, 2);
            u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 14), composer);
            U.o_2 m2 = u.N_2.b(1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
            int i3 = composer.P;
            I.k0_2 n2 = composer.n();
            U.o_2 d2 = U.a_2.d(m2, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, set, columnMeasurePolicy);
            I.d_2.b0(composer, set2, n2);
            if (composer.O || !c4.k_2.a(composer.L(), i3)) {
                ComposeHelpers.updateNode(i3, composer, i3, set3);
            }
            I.d_2.b0(composer, set4, d2);
            String t = title;
            Program entry = this.entry;
            String fallbackTitle = this.fallbackTitle;
            // Prefer the explicit title, then a non-blank guide title, then the fallback
            if (t == null) {
                // Example: a null title with an entry titled "News" gives "News". A null title
                // with no entry, or with an entry title for which k4.k_2.N0 returns true, gives
                // fallbackTitle.
                if (entry == null || k4.k_2.N0(t = entry.title)) {
                    t = null;
                }
                if (t == null) {
                    t = fallbackTitle;
                }
            }
            // Titles longer than 70 characters get 3 in the line-count position and all others get
            // 2; an 80-character title gets 3.
            ThemeKt.SizedText(t, HomeScreenKt.titleSizeFor(t), 0L, true, null, t.length() > 70 ? 3 : 2, composer, 3072, 20);
            U.o_2 m3 = androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 2, 0.0f, 0.0f, 13);
            RowMeasurePolicy rowMeasurePolicy2 = u.M_2.b(horizontalArrangement, verticalAlignment, composer, 48);
            int i4 = composer.P;
            I.k0_2 n3 = composer.n();
            U.o_2 d3 = U.a_2.d(m3, composer);
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, set, rowMeasurePolicy2);
            I.d_2.b0(composer, set2, n3);
            if (composer.O || !c4.k_2.a(composer.L(), i4)) {
                ComposeHelpers.updateNode(i4, composer, i4, set3);
            }
            I.d_2.b0(composer, set4, d3);
            // Each composer.U(key) is paired with a composer.q(false) after its conditional block,
            // so the pairing holds whether or not the block draws.
            composer.U(1275361048);
            // The subtitle is skipped only when t equals fallbackTitle and entry is null, which
            // avoids repeating fallback text the title line already shows.
            if (!t.equals(fallbackTitle) || entry != null) {
                // accentColor is passed as the second argument to both formatTimeLeft here and
                // progressAt below.
                String progress = entry != null ? ThemeKt.formatTimeLeft(entry.stop, accentColor) : null;
                if (progress == null) {
                    progress = "";
                }
                // A non-empty time gets a spaced dot prefix, so "12m" becomes "  ·  12m"; an empty
                // time adds nothing to joinTitle.
                String timeLabel = progress.length() > 0 ? "  ·  ".concat(progress) : "";
                ThemeKt.SizedText(ComposeHelpers.joinTitle(fallbackTitle, timeLabel), 13, Orbit.primaryColor(), false, horizontalScope.d(1.0f, false), 0, composer, 48, 40);
            }
            composer.q(false);
            composer.U(1275371726);
            String key = channel.getUrlKey();
            // The star follows when favoriteIds holds the channel's URL key.
            if (favoriteIds.contains(key)) {
                u.a_2.c(androidx.compose.foundation.layout.g.m(companion, padding), composer);
                ThemeKt.SizedText("★", 13, Orbit.accentColor(), false, null, 0, composer, 54, 56);
            }
            composer.q(false);
            composer.U(1275375206);
            if (ArchiveUrls.hasSource(this.channel)) {
                u.a_2.c(androidx.compose.foundation.layout.g.m(companion, padding), composer);
                int catchupDays = channel.catchupDays;
                // A positive catchupDays is joined with the "↺ " prefix and the "d" suffix; zero
                // or a negative count shows the bare arrow.
                String label = catchupDays > 0 ? TextJoin.join(catchupDays, "↺ ", "d") : "↺";
                ThemeKt.showLabel(label, Orbit.dividerColor(), composer, 0, 0);
            }
            composer.q(false);
            composer.q(true);
            // With an entry, a progress bar for entry.progressAt(accentColor) is drawn. Without
            // one, a hint in the error colour takes its place.
            if (entry != null) {
                composer.U(1989201649);
                ThemeKt.ProgressBar(entry.progressAt(accentColor), androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(companion, 0.8f), 0.0f, 4, 0.0f, 0.0f, 13), 0L, composer, 48, 4);
                composer.q(false);
            } else {
                composer.U(1989205155);
                ThemeKt.SizedText("No guide information · hold OK for options", 16, Orbit.errorColor(), false, null, 0, composer, 54, 56);
                composer.q(false);
            }
            composer.U(1989208139);
            Program nextEntry = this.nextEntry;
            if (nextEntry != null) {
                // The line joins "Next ", the start time formatted by ThemeKt.timeFormatter, two
                // spaces and the title. It passes 1 in the position that holds 2 or 3 for the main
                // title.
                ThemeKt.SizedText("Next " + ThemeKt.timeFormatter.format(nextEntry.start) + "  " + nextEntry.title, 12, Orbit.textColor(), false, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 3, 0.0f, 0.0f, 13), 1, composer, 221232, 8);
            }
            composer.q(false);
            // These two calls close the column and then the outer row, in the reverse order of
            // opening.
            composer.q(true);
            composer.q(true);
        } else {
            composer.P();
        }
        return N3.p_2.a;
    }
}
