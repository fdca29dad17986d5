/*
 * Supplies the per-item content of three lazy lists, with kind fixed by the constructor used: kind
 * 0 shows channels as focus cards, and kinds 1 and 2 show categories as menu buttons. The shared
 * fields hold different types per kind, and f casts them to the types its constructor stored, so
 * kind and field contents must stay in step. For each index, f reads the entry from items, marks
 * it selected when its key or id matches selectedId, and caches its actions in composer slots so
 * they are rebuilt only when their inputs change.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.CategoryEntry;
import app.epg.Channel;
import app.epg.ChannelInfo2;
import app.player.PlayerHolder;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class ScreenRailContent extends Y3.m_2 implements X3.g {
    public final int kind;
    /**
     * Holds the Channel for kind 0, a function from category id to modifier for kind 1, and a
     * ScreenMemo for kind 2.
     */
    public final Object source;
    /**
     * Holds the card click action for kind 0, a function from a rail key to a modifier for kind 1,
     * and the click callback for kind 2.
     */
    public final K3.c_2 onSelect;
    public final String selectedId;
    /**
     * Holds the focus requester for kinds 0 and 2, and the click callback for kind 1.
     */
    public final Object onFocus;
    /**
     * Kind 0 reads it as a List of ChannelInfo2 to locate the selected channel, while kinds 1 and
     * 2 only pass it on to WebViewUrlEntry.
     */
    public final I.Z_2 state;
    public final List items;

    public ScreenRailContent(List list, String str, Z.p_2 focusRequester, ScreenMemo screenMemo, X3.c_2 action1, I.Z_2 mutableState) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.selectedId = str;
        this.onFocus = focusRequester;
        this.source = screenMemo;
        this.onSelect = action1;
        this.state = mutableState;
    }

    public ScreenRailContent(List list, Channel channel, X3.a_2 action0, Z.p_2 focusRequester, String str, I.Z_2 mutableState) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.source = channel;
        this.onSelect = action0;
        this.onFocus = focusRequester;
        this.selectedId = str;
        this.state = mutableState;
    }

    public ScreenRailContent(List list, String str, X3.c_2 action1, X3.c_2 action12, X3.c_2 action13, I.Z_2 mutableState) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.selectedId = str;
        this.source = action1;
        this.onSelect = action12;
        this.onFocus = action13;
        this.state = mutableState;
    }

    /**
     * Called for each list item with the item scope, the index, the composer and the incoming
     * changed bits; the index picks the entry in items, so it must be below items.size().
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) obj3;
                int i = ((Number) obj4).intValue();
                // Item bits come from the caller when its 6-mask is nonzero, otherwise from
                // composerImpl.f(item) as 4 or 2; the index works the same way with mask 48 and
                // the values 32 or 16.
                int i2 = i & 6;
                int changed = i;
                if (i2 == 0) {
                    changed = (composerImpl.f(item) ? 4 : 2) | i;
                }
                if ((i & 48) == 0) {
                    changed |= composerImpl.d(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when bits 2, 16 and 128 are set, bit 1 is clear and B()
                // holds; for example an unchanged item (2) and index (16) plus 128 from the
                // incoming value give 146.
                if ((changed & 147) != 146 || !composerImpl.B()) {
                    ChannelInfo2 channelInfo2 = (ChannelInfo2) this.items.get(iIntValue);
                    composerImpl.U(-1199723240);
                    composerImpl.U(792582889);
                    Channel channel = (Channel) this.source;
                    boolean zH = composerImpl.h(channel) | composerImpl.h(channelInfo2);
                    X3.a_2 action0 = (X3.a_2) this.onSelect;
                    boolean zF = zH | composerImpl.f(action0);
                    Object objK = composerImpl.K();
                    // The GuideActions click is rebuilt when the channel, this entry or onSelect
                    // changes, or when the slot still holds I.l_2.a.
                    if (zF || objK == I.l_2.a) {
                        objK = new GuideActions(channel, channelInfo2, action0, 1);
                        composerImpl.e0(objK);
                    }
                    X3.a_2 onClick = (X3.a_2) objK;
                    composerImpl.p(false);
                    U.o_2 modifier = U.l_2.a;
                    U.o_2 fillWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0f);
                    // Position of the selected channel in the current list, -1 when it is not there
                    Iterator iterator = ((List) this.state.getValue()).iterator();
                    int selectedIndex = 0;
                    String selected;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        selected = this.selectedId;
                        if (!hasNext) {
                            selectedIndex = -1;
                            break;
                        }
                        if (Y3.l_2.a(((ChannelInfo2) iterator.next()).key, selected)) {
                            break;
                        }
                        selectedIndex++;
                    }
                    // selectedIndex is counted in the state list while iIntValue indexes items, so
                    // both lists must share one order for the onFocus modifier to land on the
                    // right card; a missing selection (-1) is clamped to 0, giving it to the first
                    // card. The selected flag, by contrast, comes from key equality alone.
                    ThemeKt.FocusCard(onClick,
                            fillWidth.e(iIntValue == (selectedIndex < 0 ? 0 : selectedIndex) ? androidx.compose.ui.focus.a_2.b(modifier, (Z.p_2) this.onFocus)
                            : modifier), null, Y3.l_2.a(channelInfo2.key, selected), 0.0f, 1.01f, null,
                            Q.b_2.c(-162282824, new PlayerHolder(channelInfo2, 2, selected), composerImpl), composerImpl, 12779520, 84);
                    // This closes the group opened by U(-1199723240); the inner group from
                    // U(792582889) was closed right after the click was cached.
                    composerImpl.p(false);
                } else {
                    composerImpl.P();
                }
                return K3.o_2.a;
            case 1:
                v.c_2 item2 = (v.c_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) obj3;
                int i3 = ((Number) obj4).intValue();
                int i4 = i3 & 6;
                int changed2 = i3;
                if (i4 == 0) {
                    changed2 = (composerImpl2.f(item2) ? 4 : 2) | i3;
                }
                if ((i3 & 48) == 0) {
                    changed2 |= composerImpl2.d(iIntValue2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composerImpl2.B()) {
                    CategoryEntry categoryEntry = (CategoryEntry) this.items.get(iIntValue2);
                    composerImpl2.U(417916523);
                    String str = categoryEntry.name;
                    String str2 = this.selectedId;
                    String str3 = categoryEntry.id;
                    // Kind 1 compares through Y3.l_2.a and passes count as stored, whereas kind 2
                    // below calls equals on selectedId and hides negative counts.
                    boolean zA = Y3.l_2.a(str2, str3);
                    Integer num = categoryEntry.count;
                    composerImpl2.U(2091693104);
                    boolean zF2 = composerImpl2.f(categoryEntry);
                    Object objK2 = composerImpl2.K();
                    I.T_2 empty = I.l_2.a;
                    if (zF2 || objK2 == empty) {
                        objK2 = new WebViewUrlEntry(categoryEntry, this.state, 0);
                        composerImpl2.e0(objK2);
                    }
                    X3.a_2 action02 = (X3.a_2) objK2;
                    composerImpl2.p(false);
                    // The final modifier joins the one source returns for the raw id with the one
                    // onSelect returns for the rail key built from "rail:g:" and the id, in that
                    // order.
                    U.o_2 modifier2 = (U.o_2) ((X3.c_2) this.source).b(str3);
                    String str4 = A.p_2.q("rail:g:", str3);
                    U.o_2 modifier3 = modifier2.e((U.o_2) ((X3.c_2) this.onSelect).b(str4));
                    composerImpl2.U(2091695283);
                    X3.c_2 onPick = (X3.c_2) this.onFocus;
                    boolean zF3 = composerImpl2.f(onPick) | composerImpl2.f(categoryEntry);
                    Object objK3 = composerImpl2.K();
                    if (zF3 || objK3 == empty) {
                        objK3 = new CategorySelectAction(onPick, categoryEntry, 0);
                        composerImpl2.e0(objK3);
                    }
                    X3.a_2 onClick2 = (X3.a_2) objK3;
                    composerImpl2.p(false);
                    HomeScreenKt.MenuButton(str, null, zA, num, 0L, action02, modifier3, onClick2, composerImpl2, 48, 16);
                    composerImpl2.p(false);
                } else {
                    composerImpl2.P();
                }
                return K3.o_2.a;
            default:
                v.c_2 item3 = (v.c_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) obj3;
                int i5 = ((Number) obj4).intValue();
                int i6 = i5 & 6;
                int changed3 = i5;
                if (i6 == 0) {
                    changed3 = (composerImpl3.f(item3) ? 4 : 2) | i5;
                }
                if ((i5 & 48) == 0) {
                    changed3 |= composerImpl3.d(iIntValue3) ? 32 : 16;
                }
                if ((changed3 & 147) != 146 || !composerImpl3.B()) {
                    CategoryEntry categoryEntry2 = (CategoryEntry) this.items.get(iIntValue3);
                    composerImpl3.U(-436464400);
                    String str5 = categoryEntry2.name;
                    String str6 = this.selectedId;
                    String str7 = categoryEntry2.id;
                    // selectedId must be non-null in kind 2, since equals is called on it.
                    boolean zEquals = str6.equals(str7);
                    int i7 = categoryEntry2.count;
                    Integer boxed = i7;
                    // Negative counts become null; for example -1 gives null while 0 and 5 pass
                    // through, so only counts of zero or more reach MenuButton.
                    Integer num2 = i7 >= 0 ? boxed : null;
                    composerImpl3.U(-152624440);
                    boolean zF4 = composerImpl3.f(categoryEntry2);
                    Object objK4 = composerImpl3.K();
                    I.T_2 empty2 = I.l_2.a;
                    if (zF4 || objK4 == empty2) {
                        objK4 = new WebViewUrlEntry(categoryEntry2, this.state, 2);
                        composerImpl3.e0(objK4);
                    }
                    X3.a_2 action03 = (X3.a_2) objK4;
                    composerImpl3.p(false);
                    boolean zEquals2 = str6.equals(str7);
                    U.o_2 base = U.l_2.a;
                    // Only the selected entry carries the focus requester, and every entry is
                    // wrapped by focusMemory with the ScreenMemo under a key built from "r:g:" and
                    // the id, a prefix that differs from kind 1's "rail:g:".
                    U.o_2 focusModifier = zEquals2 ? androidx.compose.ui.focus.a_2.b(base, (Z.p_2) this.onFocus) : base;
                    String key = A.p_2.q("r:g:", str7);
                    U.o_2 modifier4 = NavMemoryKt.focusMemory(focusModifier, (ScreenMemo) this.source, key);
                    composerImpl3.U(-152619668);
                    X3.c_2 onPick2 = (X3.c_2) this.onSelect;
                    boolean zF5 = composerImpl3.f(onPick2) | composerImpl3.f(categoryEntry2);
                    Object objK5 = composerImpl3.K();
                    if (zF5 || objK5 == empty2) {
                        // Kind 2 uses CategorySelectAction variant 1 with onSelect, where kind 1
                        // uses variant 0 with onFocus.
                        objK5 = new CategorySelectAction(onPick2, categoryEntry2, 1);
                        composerImpl3.e0(objK5);
                    }
                    X3.a_2 onClick3 = (X3.a_2) objK5;
                    composerImpl3.p(false);
                    HomeScreenKt.MenuButton(str5, null, zEquals, num2, 0L, action03, modifier4, onClick3, composerImpl3, 48, 16);
                    composerImpl3.p(false);
                } else {
                    composerImpl3.P();
                }
                return K3.o_2.a;
        }
    }
}
