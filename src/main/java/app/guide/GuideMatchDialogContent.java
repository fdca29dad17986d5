/*
 * Renders the body of a dialog for correcting which guide channel a playlist channel is matched
 * to. After a title and status line it takes one of two paths. If the guide channel list is empty,
 * it shows a notice and a Close button. Otherwise it shows a search field, a label describing the
 * results, a lazy list built by GuideMatchListContent, and a row with an optional "Use automatic
 * match" button and a Cancel button. The query and results live in the two state holders passed
 * in, and the list content and ScrollToItemJob read them too. The fields are set once in the
 * constructor and only read by h.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.PlaylistParser;

import app.media.UtilsKt;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Arrays;
import java.util.List;

public final class GuideMatchDialogContent implements X3.f_2 {
    public final Channel channel;
    public final List channels;
    public final X3.a_2 onClose;
    /**
     * Given to the Close button when the list is empty, and also handed to GuideMatchListContent
     * and ScrollToItemJob.
     */
    public final Z.p_2 cancelModifier;
    public final LazyListState listState;
    public final I.Z_2 resultsState;
    public final I.Z_2 queryState;
    /**
     * Not read here directly; only forwarded to GuideMatchListContent and ScrollToItemJob.
     */
    public final String sourceId;
    /**
     * Only its null-ness is checked: a non-null value adds the "Use automatic match" button, but
     * the text itself is never shown.
     */
    public final String automaticMatch;
    /**
     * Used by the Cancel button in the bottom row and forwarded to ScrollToItemJob.
     */
    public final Z.p_2 modifier;

    public GuideMatchDialogContent(Channel channel, List channels, X3.a_2 onClose, Z.p_2 cancelModifier, LazyListState listState, I.Z_2 resultsState, I.Z_2 queryState, String sourceId, String automaticMatch, Z.p_2 modifier) {
        this.channel = channel;
        this.channels = channels;
        this.onClose = onClose;
        this.cancelModifier = cancelModifier;
        this.listState = listState;
        this.resultsState = resultsState;
        this.queryState = queryState;
        this.sourceId = sourceId;
        this.automaticMatch = automaticMatch;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object receiver, Object composer, Object changed) {
        u.r_2 dialogScope = (u.r_2) receiver;
        ComposerImpl impl = (ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        Y3.l_2.e(dialogScope, "$this$OrbitDialog");
        // Only bits 0 and 4 of the flags are tested. For example, flags 16 gives 16 & 17 == 16, so
        // impl.P() runs if impl.B() is true; flags 17 gives 17, so the body always renders.
        if ((flags & 17) == 16 && impl.B()) {
            impl.P();
        } else {
            Channel channel = this.channel;
            // channel.name is passed through PlaylistParser.cleanTitle before it is appended after
            // the fixed prefix.
            ThemeKt.OrbitText("Fix guide match · ".concat(PlaylistParser.cleanTitle(channel.name)), 20, 0L, true, null, 2, impl, 199728, 20);
            String guideStatusText = UtilsKt.guideStatusText(channel);
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(guideStatusText, 12, Orbit.getTheme().mutedColor, false, null, 2, impl, 196656, 24);
            List list = this.channels;
            // An empty channels list selects the notice-and-Close path; the final block after the
            // if/else still runs in both cases.
            boolean noChannels = list.isEmpty();
            I.T_2 empty = I.l_2.a;
            U.l_2 modifierCompanion = U.l_2.a;
            I.R0_2 results = this.resultsState;
            if (noChannels) {
                // Each impl.U call with its own integer key is matched by an impl.p(false) before
                // its branch ends; keep these pairs balanced when adding or moving content.
                impl.U(-2049318262);
                ThemeKt.OrbitText("The guide hasn't downloaded yet. Update the guide in Settings → TV Guide, then try again.",
                        13, Orbit.alertColor, false, null, 3, impl, 197046, 24);
                U.o_2 closeModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, this.cancelModifier);
                ThemeKt.OrbitButton("Close", this.onClose, closeModifier, true, impl, 3078, 0);
                impl.p(false);
            } else {
                impl.U(-2049015764);
                I.Z_2 query = this.queryState;
                String queryText = (String) query.getValue();
                impl.U(765185622);
                Object onQueryChange = impl.K();
                // The query setter is built only when impl.K() returns the I.l_2.a marker; after
                // impl.e0 stores it, later calls reuse the same StateSetter2 around queryState.
                if (onQueryChange == empty) {
                    onQueryChange = new StateSetter2(query, 9);
                    impl.e0(onQueryChange);
                }
                X3.c_2 setQuery = (X3.c_2) onQueryChange;
                impl.p(false);
                CommonKt.OrbitTextField(queryText, setQuery,
                        String.format("Search %,d guide channels", Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1)),
                        androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0F), false, 1, null, false, impl, 199728, 208);
                String label;
                // Label cases: an empty query with no results gives "Finding the closest names…";
                // an empty query with results gives "Closest names to this channel"; a typed query
                // gives "1 result" for one match and "0 results" or "3 results" otherwise.
                if (((String) query.getValue()).length() == 0) {
                    if (((List) results.getValue()).isEmpty()) {
                        label = "Finding the closest names…";
                    } else {
                        label = "Closest names to this channel";
                    }
                } else {
                    String suffix = " result";
                    if (((List) results.getValue()).size() != 1) {
                        suffix = " results";
                    }
                    label = ((List) results.getValue()).size() + suffix;
                }
                ThemeKt.OrbitText(label, 12, Orbit.getSelectedColor(), false, null, 0, impl, 48, 56);
                U.o_2 listModifier = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0F), 250);
                u.A_2 top = u.h_2.a;
                u.e spacing = A.p_2.m(4, impl, 765202743);
                // The non-short-circuit | makes all three checks run on every pass. The list
                // content is rebuilt when any of them reports a change, or when nothing is cached
                // yet.
                boolean listChanged = impl.f(results) | impl.h(channel) | impl.f(this.onClose);
                Object listContent = impl.K();
                if (listChanged || listContent == empty) {
                    // The list content gets the resultsState holder itself rather than a snapshot
                    // of its list.
                    GuideMatchListContent matchList = new GuideMatchListContent(this.resultsState, channel, this.onClose, this.cancelModifier, this.sourceId);
                    impl.e0(matchList);
                    listContent = matchList;
                }
                X3.c_2 lazyContent = (X3.c_2) listContent;
                impl.p(false);
                y4.l_2.f(listModifier, this.listState, null, false, spacing, null, null, false, lazyContent, impl, 24582, 236);

                // Row with the automatic match and Cancel buttons
                RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), U.b_2.s, impl, 6);
                int rowKey = impl.P;
                I.k0_2 rowLocals = impl.m();
                U.o_2 rowModifier = U.a_2.d(modifierCompanion, impl);
                t0.g.i.getClass();
                t0.k_2 rowConstructor = t0.f_2.b;
                impl.Y();
                // impl.O chooses between building the row node with rowConstructor and calling
                // impl.h0(). The row's policy, locals and modifier are then written through
                // I.d_2.b0 in that order.
                if (impl.O) {
                    impl.l(rowConstructor);
                } else {
                    impl.h0();
                }
                I.d_2.b0(t0.f_2.e_2, impl, rowPolicy);
                I.d_2.b0(t0.f_2.d, impl, rowLocals);
                t0.e setRowKey = t0.f_2.f;
                // The row key is written only when impl.O is true or the value impl.K() returns
                // differs from rowKey.
                if (impl.O || !Y3.l_2.a(impl.K(), rowKey)) {
                    Y3.j_2.o(rowKey, impl, rowKey, setRowKey);
                }
                I.d_2.b0(t0.f_2.c, impl, rowModifier);
                impl.U(498907121);
                String automatic = this.automaticMatch;
                X3.a_2 close = this.onClose;
                if (automatic != null) {
                    impl.U(498908794);
                    boolean resetChanged = impl.h(channel) | impl.f(close);
                    Object resetAction = impl.K();
                    if (resetChanged || resetAction == empty) {
                        // Rebuilt only when channel or onClose differ from the cached pair, or
                        // when nothing is cached.
                        resetAction = new GuideResetAction(channel, close, 1);
                        impl.e0(resetAction);
                    }
                    X3.a_2 reset = (X3.a_2) resetAction;
                    impl.p(false);
                    ThemeKt.OrbitButton("Use automatic match", reset, null, false, impl, 6, 12);
                }
                // This closes the group opened with key 498907121. impl.p(true) then closes the
                // row, and the next impl.p(false) closes the group opened for the non-empty
                // branch.
                impl.p(false);
                ThemeKt.OrbitButton("Cancel", close, androidx.compose.ui.focus.a_2.b(modifierCompanion, this.modifier), false, impl, 6, 8);
                impl.p(true);
                impl.p(false);
            }
            // The key only flips when results go from empty to non-empty or back. For example,
            // going from 3 to 5 results keeps it true.
            Boolean hasResults = !((List) results.getValue()).isEmpty();
            impl.U(765258296);
            // The effect block is rebuilt when resultsState, listState or the channels list
            // change. The list is compared with impl.h, while the other two use impl.f.
            boolean effectChanged = impl.f(results) | impl.f(this.listState) | impl.h(list);
            Object effect = impl.K();
            if (effectChanged || effect == empty) {
                // Receives both modifiers and the channels list in addition to the states; the
                // trailing argument is null.
                effect = new ScrollToItemJob(this.resultsState, this.sourceId, this.listState, this.channels, this.cancelModifier, this.modifier, null);
                impl.e0(effect);
            }
            X3.e effectBlock = (X3.e) effect;
            impl.p(false);
            I.d_2.e(effectBlock, impl, hasResults);
        }
        return K3.o_2.a;
    }
}
