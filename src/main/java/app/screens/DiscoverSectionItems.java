/*
 * Supplies the content of one lazy-list item on the discover screen, with variant choosing which
 * ContentRow to compose. 0 gives favourites, 1 gives continue watching, and any other value gives
 * the "What's on now" row. Each branch uses the same skip test and builds its selector once. It
 * then wraps onOpen in a composable content lambda and hands items, memo, a row key, showHeader
 * and modifier to DiscoverKt.ContentRow.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DiscoverSectionItems implements functions.Function3 {
    /**
     * Selects the branch in invoke; the five-argument constructor always sets 0.
     */
    public final int variant;
    public final List $items;
    public final ScreenMemo $memo;
    public final boolean $showHeader;
    public final Z.o_2 $modifier;
    /**
     * Cast to Function1 in variants 0 and 1 and to Function2 in the default branch. The object
     * passed must fit its variant's cast, or invoke throws ClassCastException.
     */
    public final base.UiCallback $onOpen;

    public DiscoverSectionItems(List items, ScreenMemo memo, boolean showHeader, Z.o_2 modifier, base.UiCallback onOpen, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$memo = memo;
        this.$showHeader = showHeader;
        this.$modifier = modifier;
        this.$onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        switch(this.variant) {
        case 0: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            ComposerImpl impl = (ComposerImpl) composer;
            int changedFlags = ((Number) changed).intValue();
            // A null receiver is rejected through checkParameter before anything is composed.
            internal.Intrinsics.checkParameter(itemScope, "$this$item");
            // When changedFlags & 17 equals 16 and impl.C() is true, only impl.P() runs. For
            // example, flags 16 qualify, while 17 or 0 do not.
            if ((changedFlags & 17) == 16 && impl.C()) {
                impl.P();
            } else {
                // When showHeader is true the plain title is used; when it is false the title gets
                // a leading symbol.
                String title = this.$showHeader ? "Favorite Movies & Shows" : "\u2605 Favorite Movies & Shows";
                impl.U(1782217138);
                Object remembered = impl.L();
                // The SelectorMapper is created only when impl.L() returns SlotMarker.EMPTY;
                // otherwise the returned object is reused. Its number (2 here, 3 and 7 in the
                // other branches) is fixed per branch.
                if (remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new SelectorMapper(2);
                    impl.e0(remembered);
                }

                functions.Function1 selector = (functions.Function1) remembered;
                impl.q(false);
                lambdas.ComposableBlock content = lambdas.ComposableLambdas.create(-986736525, new ItemRowContent(0, (functions.Function1) this.$onOpen), impl);
                boolean showHeader = this.$showHeader;
                Z.o_2 modifier = this.$modifier;
                // "fv", like "cw" and "mood" below, is the row key handed to ContentRow alongside
                // the title.
                DiscoverKt.ItemRow(title, this.$items, this.$memo, "fv", selector, showHeader, modifier, content, impl, 12610560);
            }

            return base.Unit.INSTANCE;
        }
        case 1: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            ComposerImpl impl = (ComposerImpl) composer;
            int changedFlags = ((Number) changed).intValue();
            internal.Intrinsics.checkParameter(itemScope, "$this$item");
            if ((changedFlags & 17) == 16 && impl.C()) {
                impl.P();
            } else {
                impl.U(1782085362);
                Object remembered = impl.L();
                if (remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new SelectorMapper(3);
                    impl.e0(remembered);
                }

                functions.Function1 selector = (functions.Function1) remembered;
                impl.q(false);
                lambdas.ComposableBlock content = lambdas.ComposableLambdas.create(723514702, new ItemRowContent(1, (functions.Function1) this.$onOpen), impl);
                boolean showHeader = this.$showHeader;
                Z.o_2 modifier = this.$modifier;
                DiscoverKt.ItemRow("Continue Watching", this.$items, this.$memo, "cw", selector, showHeader, modifier, content, impl, 12610566);
            }

            return base.Unit.INSTANCE;
        }
        default: {
            lazy.LazyItemScope itemScope = (lazy.LazyItemScope) item;
            ComposerImpl impl = (ComposerImpl) composer;
            int changedFlags = ((Number) changed).intValue();
            internal.Intrinsics.checkParameter(itemScope, "$this$item");
            if ((changedFlags & 17) == 16 && impl.C()) {
                impl.P();
            } else {
                impl.U(1782133455);
                Object remembered = impl.L();
                if (remembered == runtime.SlotMarker.EMPTY) {
                    remembered = new SelectorMapper(7);
                    impl.e0(remembered);
                }

                functions.Function1 selector = (functions.Function1) remembered;
                impl.q(false);
                // Unlike the other branches, this content lambda also receives the items list, so
                // it works on the same list that ContentRow gets.
                lambdas.ComposableBlock content = lambdas.ComposableLambdas.create(1303590734, new CardGroupLambda(b4.e.of((functions.Function2) this.$onOpen), this.$items, 2), impl);
                boolean showHeader = this.$showHeader;
                Z.o_2 modifier = this.$modifier;
                DiscoverKt.ItemRow("What's on now", this.$items, this.$memo, "mood", selector, showHeader, modifier, content, impl, 12610566);
            }

            return base.Unit.INSTANCE;
        }
        }
    }

    /**
     * Always sets variant to 0, so instances made here compose the favourites row. Note that the
     * argument order differs from the main constructor.
     */
    public DiscoverSectionItems(boolean showHeader, List items, ScreenMemo memo, Z.o_2 modifier, functions.Function1 onOpen) {
        this.variant = 0;
        this.$showHeader = showHeader;
        this.$items = items;
        this.$memo = memo;
        this.$modifier = modifier;
        this.$onOpen = onOpen;
    }
}
