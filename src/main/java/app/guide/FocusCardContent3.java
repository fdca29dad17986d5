/*
 * Draws the body of a channel card in Compose: a row holding the 1-based position, the channel
 * logo and a text column. The column shows a title taken from the explicit title, then the current
 * programme's title, then the channel name. Below the title comes a row with the channel name, the
 * time left, a favourite star and a catch-up label. Under that row is either a progress bar or a
 * hint when no programme is known, followed by an optional line for the next programme. Each
 * layout node is opened with the same sequence of steps and closed with p(true) in reverse order.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.PlaylistEntry;

import java.util.Set;

public final class FocusCardContent3 implements X3.f_2 {
    public final int index;
    public final Channel channel;
    public final String title;
    public final PlaylistEntry current;
    public final String channelName;
    public final long now;
    public final PlaylistEntry next;
    public final Set favorites;

    public FocusCardContent3(int index, Channel channel, String title, PlaylistEntry current, String channelName, long now, PlaylistEntry next, Set favorites) {
        this.index = index;
        this.channel = channel;
        this.title = title;
        this.current = current;
        this.channelName = channelName;
        this.now = now;
        this.next = next;
        this.favorites = favorites;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        u.m_2 scope = (u.m_2) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        Y3.l_2.e(scope, "$this$FocusCard");
        // A masked value of 16 together with composerImpl.B() lets the composer skip this whole
        // group and return Unit without emitting anything.
        if ((intValue & 17) == 16 && composerImpl.B()) {
            composerImpl.P();
            return K3.o_2.a;
        }
        U.l_2 modifierCompanion = U.l_2.a;
        float spacing = 8;
        U.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12, spacing);
        U.f_2 verticalAlignment = U.b_2.t;
        u.A_2 horizontalArrangement = u.h_2.a;
        RowMeasurePolicy rowMeasurePolicyA = u.z_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
        int i9 = composerImpl.P;
        I.k0_2 slotM = composerImpl.m();
        U.o_2 modifierD = U.a_2.d(modifierI, composerImpl);
        t0.g.i.getClass();
        t0.k_2 layoutNodeFactory = t0.f_2.b;
        // Y() precedes the node; when the composer is inserting (O true) a new layout node is
        // created from the factory, otherwise the existing node is reused.
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(layoutNodeFactory);
        } else {
            composerImpl.h0();
        }
        t0.e setMeasurePolicy = t0.f_2.e_2;
        I.d_2.b0(setMeasurePolicy, composerImpl, rowMeasurePolicyA);
        t0.e setLocalMap = t0.f_2.d;
        I.d_2.b0(setLocalMap, composerImpl, slotM);
        t0.e composeNodeKey = t0.f_2.f;
        // The compound key is written only on insert or when the stored value differs from i9, so
        // an unchanged node is not rewritten on recomposition.
        if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i9))) {
            Y3.j_2.o(i9, composerImpl, i9, composeNodeKey);
        }
        t0.e setModifier = t0.f_2.c;
        I.d_2.b0(setModifier, composerImpl, modifierD);
        u.A_2 rowScope = u.A_2.b;
        // Positions are shown 1-based, so index 0 appears as "1".
        String string = String.valueOf(this.index + 1);
        Orbit.INSTANCE.getClass();
        ThemeKt.styledText(string, 13, Orbit.getTheme().secondaryText, false, androidx.compose.foundation.layout.g.k(modifierCompanion, 34), 0, composerImpl, 24624, 40);
        Channel channel = this.channel;
        HomeScreenKt.ChannelLogo(channel, null, composerImpl, 0, 2);
        u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, 14), composerImpl);
        U.o_2 modifierD2 = u.A_2.d();
        ColumnMeasurePolicy columnMeasurePolicyA = u.p_2.a(u.h_2.b, U.b_2.v, composerImpl, 0);
        int i10 = composerImpl.P;
        I.k0_2 slotM2 = composerImpl.m();
        U.o_2 modifierD3 = U.a_2.d(modifierD2, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(layoutNodeFactory);
        } else {
            composerImpl.h0();
        }
        I.d_2.b0(setMeasurePolicy, composerImpl, columnMeasurePolicyA);
        I.d_2.b0(setLocalMap, composerImpl, slotM2);
        if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i10))) {
            Y3.j_2.o(i10, composerImpl, i10, composeNodeKey);
        }
        I.d_2.b0(setModifier, composerImpl, modifierD3);
        String str = this.title;
        PlaylistEntry playlistEntry = this.current;
        String str2 = this.channelName;
        // Without an explicit title, fall back to the current programme's title, then to the channel name
        if (str == null) {
            // A programme title rejected by g4.l_2.s0 also counts as missing, so the chain falls
            // through to the channel name.
            if (playlistEntry == null || (str = playlistEntry.title) == null || g4.l_2.s0(str)) {
                str = null;
            }
            if (str == null) {
                str = str2;
            }
        }
        // Long titles get a larger sixth argument: a 71-character title passes 3, while a title of
        // 70 characters passes 2.
        ThemeKt.styledText(str, HomeScreenKt.titleTextSize(str), 0L, true, null, str.length() > 70 ? 3 : 2, composerImpl, 3072, 20);
        U.o_2 modifierL = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13);
        RowMeasurePolicy rowMeasurePolicyA2 = u.z_2.a(horizontalArrangement, verticalAlignment, composerImpl, 48);
        int i11 = composerImpl.P;
        I.k0_2 slotM3 = composerImpl.m();
        U.o_2 modifierD4 = U.a_2.d(modifierL, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(layoutNodeFactory);
        } else {
            composerImpl.h0();
        }
        I.d_2.b0(setMeasurePolicy, composerImpl, rowMeasurePolicyA2);
        I.d_2.b0(setLocalMap, composerImpl, slotM3);
        if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i11))) {
            Y3.j_2.o(i11, composerImpl, i11, composeNodeKey);
        }
        I.d_2.b0(setModifier, composerImpl, modifierD4);
        // Each conditional block sits in its own group (U followed by p(false)), so the composer
        // can track whether that block was present on each pass.
        composerImpl.U(1275013550);
        boolean equals = str.equals(str2);
        long j9 = this.now;
        // The subtitle is left out only when the shown title already is the channel name and there
        // is no current programme, so the name isn't printed twice. Otherwise it joins the name
        // with "  ·  " and the time left until the programme ends.
        if (!equals || playlistEntry != null) {
            ThemeKt.styledText(A.p_2.j(str2, playlistEntry != null ? A.p_2.q("  ·  ", ThemeKt.formatTimeLeft(playlistEntry.end, j9)) : ""), 13, Orbit.getSelectedColor(), false, rowScope.c(false), 0, composerImpl, 48, 40);
        }
        composerImpl.p(false);
        composerImpl.U(1275019950);
        String strStreamKey = channel.streamKey();
        // Favourites are looked up by the channel's stream key rather than by the channel object.
        if (this.favorites.contains(strStreamKey)) {
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, spacing), composerImpl);
            ThemeKt.styledText("★", 13, Orbit.liveColor, false, null, 0, composerImpl, 438, 56);
        }
        composerImpl.p(false);
        composerImpl.U(1275023430);
        if (CatchupUtils.hasCatchup(channel)) {
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, spacing), composerImpl);
            // A positive catchupDays adds the day count to the label; for example, 7 joins "↺ ", 7
            // and "d", while zero or less shows only the arrow.
            int i12 = channel.catchupDays;
            ThemeKt.drawLabel(i12 > 0 ? A.p_2.i(i12, "↺ ", "d") : "↺", Orbit.getTheme().accent, composerImpl, 0, 0);
        }
        composerImpl.p(false);
        // Closes the inner row; the two p(true) calls at the end then close the column and the
        // outer row, in that order.
        composerImpl.p(true);
        if (playlistEntry != null) {
            composerImpl.U(1988849873);
            // Progress is measured at the captured time now and drawn as a bar 80% of the
            // available width.
            ThemeKt.fractionBar(playlistEntry.progress(j9), androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.g.c(modifierCompanion, 0.8f), 0.0f, 4, 0.0f, 0.0f, 13), 0L, composerImpl, 48, 4);
            composerImpl.p(false);
        } else {
            composerImpl.U(1988853378);
            ThemeKt.styledText("No guide information · hold OK for options", 12, Orbit.getTheme().secondaryText, false, null, 0, composerImpl, 54, 56);
            composerImpl.p(false);
        }
        composerImpl.U(1988856331);
        PlaylistEntry playlistEntry2 = this.next;
        // The next-programme line is shown only when a following entry exists; it gives that
        // entry's start time and title on a single line.
        if (playlistEntry2 != null) {
            ThemeKt.styledText("Next " + ThemeKt.formatTime(playlistEntry2.start) + "  " + playlistEntry2.title, 12, Orbit.getTheme().secondaryText, false, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 3, 0.0f, 0.0f, 13), 1, composerImpl, 221232, 8);
        }
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        return K3.o_2.a;
    }
}
