/*
 * Composes the body of one home tab inside a box, with tabKey choosing what fills it and a title
 * label always added last. "__catchup__" gives a catch-up row, "__sports__" gives a sports row
 * from sportsState, "__home__" gives discover rows and widgets gated by screenSize, and any other
 * key gives a channel list from listItems, listMap and favoriteSet. The memo, focus requester,
 * time and content slot are shared by all branches. Click callbacks are wrapped and kept in the
 * composer so they keep identity across runs.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.HomeWidgetsKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeTabContent implements b4.e {
    public final String tabKey;
    /**
     * Passed unchanged to the catch-up and sports rows; the channel list gets it floored to a
     * whole minute.
     */
    public final long timeMillis;
    public final b4.e contentSlot;
    public final b4.c_2 onSportsItem;
    public final b4.c_2 onSportsMore;
    public final ScreenMemo memo;
    public final Z.o_2 modifier;
    public final b4.e catchupContent;
    public final b4.c_2 onCatchupItem;
    /**
     * Read as a Number in the home branch: 2 or more adds discover rows, and 3 or more also adds
     * widgets.
     */
    public final I.Z_2 screenSize;
    public final b4.c_2 onHomeFirst;
    public final b4.c_2 onHomeSecond;
    public final I.Z_2 sportsState;
    public final I.Z_2 listItems;
    public final I.Z_2 listMap;
    public final I.Z_2 favoriteSet;
    /**
     * Wrapped in a ValueSetterLambda that is built once and handed to channelList.
     */
    public final I.Z_2 selectedState;

    public HomeTabContent(String tabKey, long time, b4.e contentSlot, b4.c_2 onSportsItem, b4.c_2 onSportsMore, ScreenMemo screenMemo, Z.o_2 focusRequester, b4.e catchupContent, b4.c_2 onCatchupItem, I.Z_2 screenSize, b4.c_2 onHomeFirst, b4.c_2 onHomeSecond, I.Z_2 sportsState, I.Z_2 listItems, I.Z_2 listMap, I.Z_2 favoriteSet, I.Z_2 selectedState) {
        this.tabKey = tabKey;
        this.timeMillis = time;
        this.contentSlot = contentSlot;
        this.onSportsItem = onSportsItem;
        this.onSportsMore = onSportsMore;
        this.memo = screenMemo;
        this.modifier = focusRequester;
        this.catchupContent = catchupContent;
        this.onCatchupItem = onCatchupItem;
        this.screenSize = screenSize;
        this.onHomeFirst = onHomeFirst;
        this.onHomeSecond = onHomeSecond;
        this.sportsState = sportsState;
        this.listItems = listItems;
        this.listMap = listMap;
        this.favoriteSet = favoriteSet;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Everything is skipped, with P() called, only when the low two flag bits equal 2 and C()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.C()) {
            // The block below sets measure policy, local map, key hash and modifier in a fixed
            // order that the inner home box repeats with its own values.
            U.o_2 boxModifier = u.N_2.b(1.0f).e(androidx.compose.foundation.layout.g.b);
            U.g alignment = U.b_2.j;
            r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(alignment, false);
            int keyHash = composerImpl.P;
            I.k0_2 localMap = composerImpl.n();
            U.o_2 materializedModifier = U.a_2.d(boxModifier, composerImpl);
            t0.h_2.i.getClass();
            t0.f_2 layoutNodeFactory = t0.g.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.m(layoutNodeFactory);
            } else {
                composerImpl.h0();
            }
            t0.e setMeasurePolicy = t0.g.f;
            I.d_2.b0(composerImpl, setMeasurePolicy, measurePolicy);
            t0.e setLocalMap = t0.g.e_2;
            I.d_2.b0(composerImpl, setLocalMap, localMap);
            t0.e nodeSetter = t0.g.g;
            // The key hash is written when O is true or the stored value differs from keyHash, so
            // an unchanged hash triggers no update.
            if (composerImpl.O || !c4.k_2.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, nodeSetter);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(composerImpl, setModifier, materializedModifier);
            String str = this.tabKey;
            // The hash only narrows the choice and equals confirms it, so a string with a matching
            // hash but different text still falls through to the channel list.
            int hashCode = str.hashCode();
            ScreenMemo navMemoKey = this.memo;
            long time = this.timeMillis;
            b4.e function2 = this.contentSlot;
            b4.c_2 function1 = this.onSportsItem;
            Z.o_2 requesterId = this.modifier;
            tab: {
                if (hashCode != -439949089) {
                    if (hashCode != 1064180607) {
                        if (hashCode == 1109084438 && str.equals("__catchup__")) {
                            composerImpl.U(981978111);
                            composerImpl.U(1971341528);
                            b4.c_2 function13 = this.onCatchupItem;
                            boolean callbackChanged = composerImpl.g(function13);
                            Object remembered = composerImpl.L();
                            if (callbackChanged || remembered == I.l_2.a) {
                                // ClickLambda kind 21 wraps onCatchupItem and is rebuilt only when
                                // g reports that the callback changed or the slot holds I.l_2.a.
                                remembered = new ClickLambda(21, function13);
                                composerImpl.e0(remembered);
                            }
                            composerImpl.q(false);
                            // The catch-up row gets no memo, unlike the sports row, the home rows
                            // and the channel list.
                            ChannelActions.catchupRow(time, this.catchupContent, (b4.a_2) remembered, requesterId, composerImpl, 3072, 0);
                            composerImpl.q(false);
                            break tab;
                        }
                    } else if (str.equals("__sports__")) {
                        composerImpl.U(981680945);
                        RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                        // The current sportsState value is cast to List; any other type throws
                        // ClassCastException here.
                        List list = (List) this.sportsState.getValue();
                        composerImpl.U(1971335649);
                        b4.c_2 onMore = this.onSportsMore;
                        boolean callbackChanged = composerImpl.g(onMore);
                        Object remembered = composerImpl.L();
                        if (callbackChanged || remembered == I.l_2.a) {
                            // Same caching as the catch-up branch, with ClickLambda kind 20 around
                            // onSportsMore.
                            remembered = new ClickLambda(20, onMore);
                            composerImpl.e0(remembered);
                        }
                        composerImpl.q(false);
                        ChannelActions.sportsRow(time, function2, list, function1, (b4.a_2) remembered, navMemoKey, requesterId, composerImpl, 1572864, 0);
                        composerImpl.q(false);
                        break tab;
                    }
                } else if (str.equals("__home__")) {
                    composerImpl.U(981112250);
                    composerImpl.U(1971318494);
                    RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                    // With screenSize below 2, the home tab shows neither discover rows nor
                    // widgets, leaving just the title label.
                    if (((Number) this.screenSize.getValue()).intValue() >= 2) {
                        // The inner box gets 58 of padding when isCompactScreen is true and 0
                        // otherwise.
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0f, ThemeKt.isCompactScreen(composerImpl) ? 58 : 0, 0.0f, 0.0f, 13);
                        r0.F_2 innerMeasurePolicy = androidx.compose.foundation.layout.b_2.e(alignment, false);
                        int innerKeyHash = composerImpl.P;
                        I.k0_2 innerLocalMap = composerImpl.n();
                        U.o_2 innerModifier = U.a_2.d(paddedModifier, composerImpl);
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(layoutNodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                        I.d_2.b0(composerImpl, setLocalMap, innerLocalMap);
                        if (composerImpl.O || !c4.k_2.a(composerImpl.L(), Integer.valueOf(innerKeyHash))) {
                            ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, nodeSetter);
                        }
                        I.d_2.b0(composerImpl, setModifier, innerModifier);
                        DiscoverKt.DiscoverScreen(function2, this.onHomeFirst, this.onHomeSecond, null, navMemoKey, requesterId, function1, composerImpl, 196608);
                        composerImpl.q(true);
                    }
                    composerImpl.q(false);
                    // screenSize is read again here, so this gate uses the state's value at this
                    // point, not the one read above.
                    if (((Number) this.screenSize.getValue()).intValue() >= 3) {
                        HomeWidgetsKt.homeWidgets(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.e.a.a(U.b_2.l), 0.0f, 6, 18, 0.0f, 9), composerImpl, 0);
                    }
                    composerImpl.q(false);
                    break tab;
                }
                // Every key other than the three special ones lands here, including keys whose
                // hash matched but whose text did not.
                composerImpl.U(982113953);
                RoundedCornerShape roundedCornerShape2 = HomeScreenKt.roundedShape;
                composerImpl.U(1971346429);
                I.Z_2 mutableState = this.selectedState;
                Object rememberedSetter = composerImpl.L();
                // Unlike the click lambdas, this check ignores changes to selectedState, so the
                // setter built on the first run stays in use.
                if (rememberedSetter == I.l_2.a) {
                    rememberedSetter = new ValueSetterLambda(mutableState, 19);
                    composerImpl.e0(rememberedSetter);
                }
                b4.c_2 onSelected = (b4.c_2) rememberedSetter;
                composerImpl.q(false);
                // Time is floored to the minute, so 125000 ms becomes (125000 / 60000) * 60000 =
                // 120000. The key string is "list:" plus tabKey, so each tab passes a distinct
                // key.
                HomeScreenKt.channelList((List) this.listItems.getValue(), (time / 60000) * 60000, (Map) this.listMap.getValue(), (Set) this.favoriteSet.getValue(), function2, onSelected, navMemoKey, "list:" + str, requesterId, null, composerImpl, 100859904, 512);
                composerImpl.q(false);
            }
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            // Placed after every branch so the label is the last child of the outer box and is
            // drawn over the tab content.
            HomeScreenKt.titleLabel(boxScope.a(U.b_2.q), composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.P();
        }
        return N3.p_2.a;
    }
}
