/*
 * Draws a header row for a LazyColumn item: the title in size-19 text, a 10-unit spacer, then a
 * smaller summary in the theme text colour. The summary gives the channel count and any live or
 * upcoming counts. The row node is emitted by hand through ComposerImpl calls, so their order
 * matters.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class ChannelHeaderContent implements b4.f_2 {
    public final String title;
    public final List channels;
    public final int liveCount;
    public final int upcomingCount;

    public ChannelHeaderContent(String title, List channels, int liveCount, int upcomingCount) {
        this.title = title;
        this.channels = channels;
        this.liveCount = liveCount;
        this.upcomingCount = upcomingCount;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        v.c_2 lazyItemScope = (v.c_2) scope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int intValue = ((Number) changed).intValue();
        c4.k_2.e(lazyItemScope, "$this$item");
        if ((intValue & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 12, 0.0f, 2, 5);
            U.f_2 alignment = U.b_2.t;
            RowMeasurePolicy measurePolicy = u.M_2.b(u.i_2.a, alignment, composerImpl, 48);
            int hash = composerImpl.P;
            I.k0_2 localMap = composerImpl.n();
            U.o_2 materialized = U.a_2.d(padded, composerImpl);
            t0.h_2.i.getClass();
            t0.f_2 constructor = t0.g.b;
            // Y() opens the node. When O is set the node is created with the row constructor,
            // otherwise h0() is called. The measure policy, locals, key hash and modifier are then
            // written, and q(true) after the children closes the node.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composerImpl, t0.g.f, measurePolicy);
            I.d_2.b0(composerImpl, t0.g.e_2, localMap);
            t0.e setCompoundKeyHash = t0.g.g;
            // The compound key hash is written only when O is set or the stored value differs from
            // the current hash.
            if (composerImpl.O || !c4.k_2.a(composerImpl.L(), hash)) {
                ComposeUtils.updateNode(hash, composerImpl, hash, setCompoundKeyHash);
            }
            I.d_2.b0(composerImpl, t0.g.d, materialized);
            ThemeKt.SizedText(this.title, 19, 0L, true, null, 0, composerImpl, 3120, 52);
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifierCompanion, 10), composerImpl);
            List list = this.channels;
            int size = list.size();
            // Exactly one channel gives "channel"; any other count, zero included, gives
            // "channels".
            String plural = list.size() == 1 ? "" : "s";
            String liveText = this.liveCount > 0 ? A.p_2.i(this.liveCount, " \u00b7 ", " live") : "";
            // The live and upcoming parts appear only for positive counts. For example, with 3
            // channels, 2 live and none upcoming, only the live part is added.
            String summary = size + " channel" + plural + liveText + (this.upcomingCount > 0 ? A.p_2.i(this.upcomingCount, " \u00b7 ", " coming up") : "");
            Orbit.instance.getClass();
            ThemeKt.SizedText(summary, 13, Orbit.textColor(), false, null, 0, composerImpl, 48, 56);
            composerImpl.q(true);
        }
        return N3.p_2.a;
    }
}
