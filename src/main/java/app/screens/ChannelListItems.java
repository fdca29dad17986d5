package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.dvr.TransformFunction;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class ChannelListItems implements b4.f_2 {
    public final int $r8$classId;
    public final ScreenMemo $screen;
    public final boolean $compact;
    public final Z.o_2 $firstRowRequester;
    public final I.Z_2 $selectedProfileId$delegate;
    public final long $gridBg;
    public final b4.e $itemContent$delegate;
    public final Object $items;

    /**
     * Always id 3: $items here is an I.Z_2, and the row's channels come from
     * $selectedProfileId$delegate instead.
     */
    public ChannelListItems(ScreenMemo screenMemo, boolean compact, Z.o_2 firstRowRequester, I.Z_2 selectedProfileId, long gridBg, b4.e itemContent, I.Z_2 items) {
        this.$r8$classId = 3;
        this.$screen = screenMemo;
        this.$compact = compact;
        this.$firstRowRequester = firstRowRequester;
        this.$selectedProfileId$delegate = selectedProfileId;
        this.$gridBg = gridBg;
        this.$itemContent$delegate = itemContent;
        this.$items = items;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                // When changed & 17 equals 16 and composer.C() is true, only composer.P() runs and
                // no row is emitted. For example, changed 16 passes the test, while 17 or 0 do
                // not.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.U(1782198994);
                    // If composer.L() returns the I.l_2.a sentinel, a new SelectorMapper is built
                    // and given to composer.e0; any other object returned is used as the key
                    // function as is.
                    Object keySelector = composer.L();
                    if (keySelector == I.l_2.a) {
                        keySelector = new SelectorMapper(0);
                        composer.e0(keySelector);
                    }
                    b4.c_2 keyFunction = (b4.c_2) keySelector;
                    // On this path U is always matched by q(false) before ChannelRow is called,
                    // and the same U-then-q order repeats in every branch.
                    composer.q(false);
                    List list = (List) this.$items;
                    I.Z_2 selectedProfileId = this.$selectedProfileId$delegate;
                    long gridBg = this.$gridBg;
                    b4.e itemContent = this.$itemContent$delegate;
                    // Id 0 uses the "fc" key prefix and SelectorMapper(0); id 2 shares the "fc"
                    // prefix but uses SelectorMapper(5) and a different title.
                    DiscoverKt.ItemRow("\u2605 Favorite Channels", list, this.$screen, "fc", keyFunction, this.$compact, this.$firstRowRequester, Q.b_2.c(-562569844, new ChannelGridItem(gridBg, itemContent, list, selectedProfileId, 0), composer), composer, 12610566);
                }
                return N3.p_2.a;
            case 1:
                v.c_2 item2 = (v.c_2) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int changed2 = ((Number) obj3).intValue();
                c4.k_2.e(item2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // Compact layouts drop the leading symbol and show just "Channels", and the
                    // row keys use the "ch" prefix.
                    String str = this.$compact ? "Channels" : "\ud83d\udcfa Channels";
                    composer2.U(1782207730);
                    Object keySelector2 = composer2.L();
                    if (keySelector2 == I.l_2.a) {
                        keySelector2 = new SelectorMapper(1);
                        composer2.e0(keySelector2);
                    }
                    b4.c_2 keyFunction2 = (b4.c_2) keySelector2;
                    composer2.q(false);
                    List list2 = (List) this.$items;
                    I.Z_2 selectedProfileId2 = this.$selectedProfileId$delegate;
                    long gridBg2 = this.$gridBg;
                    b4.e itemContent2 = this.$itemContent$delegate;
                    // ChannelRow and ChannelGridItem both get the list from the same $items field.
                    DiscoverKt.ItemRow(str, (List) this.$items, this.$screen, "ch", keyFunction2, this.$compact, this.$firstRowRequester, Q.b_2.c(444352845, new ChannelGridItem(gridBg2, itemContent2, list2, selectedProfileId2, 1), composer2), composer2, 12610560);
                }
                return N3.p_2.a;
            case 2:
                v.c_2 item3 = (v.c_2) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int changed3 = ((Number) obj3).intValue();
                c4.k_2.e(item3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    composer3.U(1782105010);
                    Object keySelector3 = composer3.L();
                    if (keySelector3 == I.l_2.a) {
                        keySelector3 = new SelectorMapper(5);
                        composer3.e0(keySelector3);
                    }
                    b4.c_2 keyFunction3 = (b4.c_2) keySelector3;
                    composer3.q(false);
                    List list3 = (List) this.$items;
                    I.Z_2 selectedProfileId3 = this.$selectedProfileId$delegate;
                    long gridBg3 = this.$gridBg;
                    b4.e itemContent3 = this.$itemContent$delegate;
                    DiscoverKt.ItemRow("Favorites", (List) this.$items, this.$screen, "fc", keyFunction3, this.$compact, this.$firstRowRequester, Q.b_2.c(-1559027058, new ChannelGridItem(gridBg3, itemContent3, list3, selectedProfileId3, 2), composer3), composer3, 12610566);
                }
                return N3.p_2.a;
            default:
                v.c_2 item4 = (v.c_2) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int changed4 = ((Number) obj3).intValue();
                c4.k_2.e(item4, "$this$item");
                if ((changed4 & 17) == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    I.Z_2 selectedProfileId4 = this.$selectedProfileId$delegate;
                    // Here the row's channels are the List held in $selectedProfileId$delegate,
                    // and the cast fails if that state holds anything else.
                    List list4 = (List) selectedProfileId4.getValue();
                    composer4.U(1782190194);
                    Object keySelector4 = composer4.L();
                    if (keySelector4 == I.l_2.a) {
                        // Only this branch builds its selector from TransformFunction(29) rather than from
                        // SelectorMapper.
                        keySelector4 = new TransformFunction(29);
                        composer4.e0(keySelector4);
                    }
                    b4.c_2 keyFunction4 = (b4.c_2) keySelector4;
                    composer4.q(false);
                    // $items must be an I.Z_2 in this branch. It goes with the list state to the
                    // four-argument ChannelGridItem, and the row keys use "rc".
                    I.Z_2 itemsState = (I.Z_2) this.$items;
                    long gridBg4 = this.$gridBg;
                    b4.e itemContent4 = this.$itemContent$delegate;
                    DiscoverKt.ItemRow("\u27f2 Recently Watched Channels", list4, this.$screen, "rc", keyFunction4, this.$compact, this.$firstRowRequester, Q.b_2.c(-1569492533, new ChannelGridItem(gridBg4, itemContent4, selectedProfileId4, itemsState), composer4), composer4, 12610566);
                }
                return N3.p_2.a;
        }
    }

    /**
     * Meant for ids 0 to 2, which cast $items to List; given id 3, the default branch casts that
     * List to I.Z_2 and throws.
     */
    public ChannelListItems(List list, ScreenMemo screenMemo, boolean compact, Z.o_2 firstRowRequester, long gridBg, b4.e itemContent, I.Z_2 selectedProfileId, int classId) {
        this.$r8$classId = classId;
        this.$items = list;
        this.$screen = screenMemo;
        this.$compact = compact;
        this.$firstRowRequester = firstRowRequester;
        this.$gridBg = gridBg;
        this.$itemContent$delegate = itemContent;
        this.$selectedProfileId$delegate = selectedProfileId;
    }

    /**
     * Always id 1, the branch whose title depends on compact.
     */
    public ChannelListItems(boolean compact, List list, ScreenMemo screenMemo, Z.o_2 firstRowRequester, long gridBg, b4.e itemContent, I.Z_2 selectedProfileId) {
        this.$r8$classId = 1;
        this.$compact = compact;
        this.$items = list;
        this.$screen = screenMemo;
        this.$firstRowRequester = firstRowRequester;
        this.$gridBg = gridBg;
        this.$itemContent$delegate = itemContent;
        this.$selectedProfileId$delegate = selectedProfileId;
    }
}
