/*
 * Renders one row of an episode list: it takes the episode at the given index, finds the matching
 * live resume entry, remembers a play callback for that index and draws a themed surface whose
 * content slot gets the episode, the resume entry and the show. $eps and $resumes are read at the
 * same index, so $resumes must be at least as long as any index requested. Only the row at index 0
 * is tied to the $first focus requester and the $onTab key handler.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Episode;
import app.epg.ResumeEntry;
import app.epg.VodItem;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class ChannelRowContent extends Y3.m_2 implements X3.g {
    public final List<Episode> $eps;
    public final Z.p_2 $first;
    public final ScreenMemo $memo;
    public final X3.c_2 $onPlay;
    public final X3.c_2 $onTab;
    public final I.Z_2 $resumes$delegate;
    public final List<ResumeEntry> $resumes;
    public final VodItem $show;

    public ChannelRowContent(List list, X3.c_2 action1, List list2, ScreenMemo screenMemo, Z.p_2 focusRequester, X3.c_2 action12, I.Z_2 mutableState, VodItem vodItem) {
        super(4);
        this.$eps = list;
        this.$onPlay = action1;
        this.$resumes = list2;
        this.$memo = screenMemo;
        this.$first = focusRequester;
        this.$onTab = action12;
        this.$resumes$delegate = mutableState;
        this.$show = vodItem;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        v.c_2 itemScope = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If bits 6 of the incoming flags are clear, bit 4 or 2 is set from
        // composerImpl.f(itemScope). The index gets 32 or 16 the same way below.
        if ((intValue2 & 6) == 0) {
            i = (composerImpl.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composerImpl.d(intValue) ? 32 : 16;
        }
        boolean z = true;
        // Example: incoming flags 0 with both checks false give i = 2 | 16 = 18. Then 18 & 147 is
        // 18, not 146, so the row is built. Only i & 147 == 146 lets composerImpl.B() choose the
        // skip branch.
        if ((i & 147) != 146 || !composerImpl.B()) {
            Episode episode = this.$eps.get(intValue);
            composerImpl.U(344354911);
            // Look up the current resume entry with the same key as this row's entry
            Iterator it = ((List) this.$resumes$delegate.getValue()).iterator();
            // found stays null when no live entry shares the key, and that null reaches the
            // content slot.
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (Y3.l_2.a(((ResumeEntry) next).key, this.$resumes.get(intValue).key)) {
                    found = next;
                    break;
                }
            }
            ResumeEntry resumeEntry = (ResumeEntry) found;
            composerImpl.U(1258035526);
            List<ResumeEntry> list2 = this.$resumes;
            X3.c_2 action1 = this.$onPlay;
            boolean changed = composerImpl.f(action1) | composerImpl.h(list2);
            // z stays true when i & 48 is 32, or when (i & 112) ^ 48 exceeds 32 and
            // composerImpl.d(intValue) holds. For i = 18, 16 ^ 48 = 32, so z becomes false.
            if ((((i & 112) ^ 48) <= 32 || !composerImpl.d(intValue)) && (i & 48) != 32) {
                z = false;
            }
            Object remembered = composerImpl.K();
            if (changed || z || remembered == I.l_2.a) {
                remembered = new DeferredCallback(action1, list2, intValue, 2);
                composerImpl.e0(remembered);
            }
            X3.a_2 action0 = (X3.a_2) remembered;
            composerImpl.p(false);
            U.o_2 companion = U.l_2.a;
            // The key joins the episode id and the index, so id 42 at index 3 gives "ep:42#3" and
            // two rows with the same id still get separate keys.
            U.o_2 modifier = NavMemoryKt.focusMemory(companion, this.$memo, "ep:" + episode.id + '#' + intValue);
            ThemeKt.themedSurface(action0, androidx.compose.foundation.layout.g.c(modifier, 1.0f).e(intValue == 0 ? androidx.compose.ui.input.key.a_2.b(androidx.compose.ui.focus.a_2.b(companion, this.$first), this.$onTab) : companion), null, true, (float) 0.0d, 1.01f, null, Q.b_2.c(1966232951, new ComposeSlot(episode, resumeEntry, this.$show, 7), composerImpl), composerImpl, 12782592, 84);
            composerImpl.p(false);
        } else {
            composerImpl.P();
        }
        return K3.o_2.a;
    }
}
