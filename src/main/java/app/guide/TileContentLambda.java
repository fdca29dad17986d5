/*
 * Supplies the per-item body of three lazy lists, chosen by kind. Kind 0 draws a card for each
 * key/label pair and marks the card whose key matches a string state. Kind 1 draws a surface for
 * each Team, showing whether the team's key is in a map state. Other kinds draw a HistoryCard for
 * each ResumeEntry, with a focus key. Each body derives change flags, may skip drawing, and caches
 * its click actions in the composer.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.ResumeEntry;
import app.epg.Team;
import app.player.ChannelRowContent;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;

public final class TileContentLambda extends Y3.m_2 implements X3.g {
    /**
     * Kinds 0 and 1 cast the item scope to v.c_2 and the default kind casts it to w.k_2, so kind
     * must match the list this lambda serves; state and memo are also cast differently per kind.
     */
    public final int kind;
    public final List items;
    public final Object state;
    public final Object memo;

    public TileContentLambda(List list, Object state, Object memo, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.state = state;
        this.memo = memo;
    }

    @Override // X3.g
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        Object state = this.state;
        I.T_2 emptyMarker = I.l_2.a;
        List list = this.items;
        U.o_2 modifier = U.l_2.a;
        K3.o_2 unit = K3.o_2.a;
        Object memo = this.memo;
        switch (this.kind) {
            case 0:
                v.c_2 items = (v.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int changed = ((Number) obj4).intValue();
                // When the bits in 6 are clear, 4 or 2 is added from composer.f on the scope; when
                // those in 48 are clear, 32 or 16 is added from composer.d on the index. E.g.
                // changed 0 with both checks false gives 18, and 18 & 147 is not 146, so the card
                // is drawn.
                int dirty = (changed & 6) == 0 ? changed | (composer.f(items) ? 4 : 2) : changed;
                if ((((changed & 48) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 147) == 146 && composer.B()) {
                    composer.P();
                } else {

                    K3.h_2 pair = (K3.h_2) list.get(intValue);
                    ComposerImpl composer2 = composer;
                    // Every composer.U(key) in these branches is matched by a composer.p(false) on
                    // the same path; keep them balanced.
                    composer2.U(1456578990);

                    final String str = (String) pair.j;
                    String category = g4.l_2.P0((String) pair.k).toString();
                    // A label that is empty after g4.l_2.P0 is shown as "Other"; the key str, not
                    // the label, drives the match and the action.
                    String strOther = category.length() == 0 ? "Other" : category;

                    composer2.U(-2031222272);
                    I.R0_2 mutableState = (I.Z_2) state;
                    // The ActionHandler is rebuilt when the state object or the key changes, or
                    // when the composer returned the empty marker; otherwise the stored instance
                    // is reused.
                    boolean invalid = composer2.f(mutableState) | composer2.f(str);
                    Object cached = composer2.K();
                    if (invalid || cached == emptyMarker) {
                        X3.a_2 action0 = new ActionHandler(str, 0, mutableState);
                        composer2.e0(action0);
                        cached = action0;
                    }
                    X3.a_2 action02 = (X3.a_2) cached;
                    composer2.p(false);

                    float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
                    // Only the card whose key equals the state value gets the focus modifier built
                    // from memo, and the same comparison is passed as the fourth argument.
                    ThemeKt.clickableCard(strOther, action02, Y3.l_2.a(str, (String) mutableState.getValue()) ? androidx.compose.ui.focus.a_2.b(modifier, (Z.p_2) memo) : modifier, Y3.l_2.a(str, (String) mutableState.getValue()), composer2, 0, 0);
                    composer2.p(false);
                }
                return unit;
            case 1:
                v.c_2 items2 = (v.c_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composer3 = (ComposerImpl) obj3;
                int changed2 = ((Number) obj4).intValue();
                int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer3.f(items2) ? 4 : 2) : changed2;
                if ((((changed2 & 48) == 0 ? dirty2 | (composer3.d(intValue2) ? 32 : 16) : dirty2) & 147) == 146 && composer3.B()) {
                    composer3.P();
                } else {

                    final Team team = (Team) list.get(intValue2);
                    ComposerImpl composer4 = composer3;
                    composer4.U(-2090327580);
                    I.R0_2 mutableState2 = (I.Z_2) state;
                    // Recomputed on every pass from the map state, so the row follows additions
                    // and removals of the team's key.
                    boolean hasEntry = ((Map) mutableState2.getValue()).containsKey(team.key());

                    composer4.U(1040950292);
                    // Only a change of team rebuilds GuideActions; the state and memo captured on
                    // its first build are kept while the team stays the same.
                    boolean invalid2 = composer4.f(team);
                    Object cached2 = composer4.K();
                    if (invalid2 || cached2 == emptyMarker) {
                        X3.a_2 action03 = new GuideActions(team, mutableState2, (I.Z_2) memo, 3);
                        composer4.e0(action03);
                        cached2 = action03;
                    }
                    X3.a_2 action04 = (X3.a_2) cached2;
                    composer4.p(false);

                    ThemeKt.themedSurface(action04, androidx.compose.foundation.layout.g.c(modifier, 1.0f), null, true, 0.0f, 1.01f, null, Q.b_2.c(795587380, new ChannelRowContent(2, team, hasEntry), composer4), composer4, 12782640, 84);
                    composer4.p(false);
                }
                return unit;
            default:
                w.k_2 items3 = (w.k_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composer5 = (ComposerImpl) obj3;
                int changed3 = ((Number) obj4).intValue();
                int i4 = changed3;
                if ((i4 & 6) == 0) {
                    i4 |= composer5.f(items3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    i4 |= composer5.d(intValue3) ? 32 : 16;
                }
                if ((i4 & 147) != 146 || !composer5.B()) {

                    ResumeEntry resumeEntry = (ResumeEntry) list.get(intValue3);
                    ComposerImpl composer6 = composer5;
                    composer6.U(1697322642);
                    // Joins the entry key with its index, e.g. key "abc" at index 3 gives
                    // "c:abc#3", so equal keys at different positions get distinct focus keys.
                    final String str2 = "c:" + resumeEntry.key + "#" + intValue3;

                    X3.c_2 action1 = (X3.c_2) state;

                    composer6.U(1994415641);
                    // The first action is rebuilt when the callback in state or the entry changes;
                    // the second, below, is rebuilt only when the entry changes.
                    boolean invalid3 = composer6.f(action1) | composer6.f(resumeEntry);
                    Object cached3 = composer6.K();
                    if (invalid3 || cached3 == emptyMarker) {
                        X3.a_2 action05 = new ActionHandler(action1, 8, resumeEntry);
                        composer6.e0(action05);
                        cached3 = action05;
                    }
                    X3.a_2 action06 = (X3.a_2) cached3;
                    composer6.p(false);

                    composer6.U(1994417047);
                    boolean invalid4 = composer6.f(resumeEntry);
                    Object cached4 = composer6.K();
                    if (invalid4 || cached4 == emptyMarker) {
                        X3.a_2 profileAction = new ProfileAction(2, resumeEntry);
                        composer6.e0(profileAction);
                        cached4 = profileAction;
                    }
                    X3.a_2 action07 = (X3.a_2) cached4;
                    composer6.p(false);

                    HistoryCards.HistoryCard(resumeEntry, action06, action07, NavMemoryKt.focusOnKey(modifier, (ScreenMemo) memo, str2), composer6, 0);
                    composer6.p(false);
                } else {
                    composer5.P();
                }
                return unit;
        }
    }
}
