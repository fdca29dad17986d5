package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks are shared across the items it adds: onFirst reaches every item, and onSecond goes to
 * the first four.
 */
public final class RowContentLambda implements Function1 {
    public final boolean showExtra;
    public final boolean showFooter;
    public final BrowseTab data;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final String title;
    public final Function1 onThird;
    public final int spacing;
    public final Function1 onFourth;
    public final int columns;
    public final Function0 onDismiss;

    public RowContentLambda(boolean showExtra, boolean showFooter, BrowseTab browseTab, Function1 onFirst, Function1 onSecond, String title, Function1 onThird, int spacing, Function1 onFourth, int columns, Function0 onDismiss) {
        this.showExtra = showExtra;
        this.showFooter = showFooter;
        this.data = browseTab;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.title = title;
        this.onThird = onThird;
        this.spacing = spacing;
        this.onFourth = onFourth;
        this.columns = columns;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Adds the items of a LazyRow in a fixed order through v.g.N, passing null, null and 3 in
        // every call. The order of the calls below gives the order of the items. Two of the items
        // depend on showExtra and showFooter, and the rest are always added.
        v.g lazyListScope = (v.g) receiver;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        v.g.N(lazyListScope, null, null, new Q.a_2(-1561758622, new BitrateSmoother(this.data, this.onFirst, this.onSecond, 8), true), 3);
        v.g.N(lazyListScope, null, null, new Q.a_2(-958083701, new ScreenContentBlocks(this.data, this.onFirst, this.onSecond, this.title, 11), true), 3);
        v.g.N(lazyListScope, null, null, new Q.a_2(-613520342, new TabItemContent(this.data, this.onThird, this.onFirst, this.onSecond, 0), true), 3);
        // When showExtra is true, a second TabItemContent built from the same data and callbacks
        // is added right after the first, this time with variant 1.
        if (this.showExtra) {
            v.g.N(lazyListScope, null, null, new Q.a_2(279720423, new TabItemContent(this.data, this.onThird, this.onFirst, this.onSecond, 1), true), 3);
        }
        // This item and the next share onFirst and onFourth. They differ only in the int passed in
        // (spacing here, columns next) and in the variant (2 here, 3 next).
        v.g.N(lazyListScope, null, null, new Q.a_2(-268956983, new HomeItemContent(b4.c_2.of(this.onFirst), this.spacing, b4.c_2.of(this.onFourth), 2), true), 3);
        v.g.N(lazyListScope, null, null, new Q.a_2(75606376, new HomeItemContent(b4.c_2.of(this.onFirst), this.columns, b4.c_2.of(this.onFourth), 3), true), 3);
        // The TabSwitchItem, which uses onDismiss, is always the last item and is added only when
        // showFooter is true.
        if (this.showFooter) {
            v.g.N(lazyListScope, null, null, new Q.a_2(-823247408, new TabSwitchItem(functions.Function1.of(this.onFirst), functions.Function0.of(this.onDismiss), 1), true), 3);
        }
        return Unit.INSTANCE;
    }
}
