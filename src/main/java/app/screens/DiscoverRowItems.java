/*
 * Emits one titled content row in a lazy list, for shows (kind 0) or movies (any other kind). Each
 * branch picks a title from isNew, remembers a transform function created once, and calls
 * DiscoverKt.ContentRow with the shared items, memo, focus requester and a composable
 * RailItemContent. The row keys "rs" and "rm" keep the two rows apart in the memo.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DiscoverRowItems implements functions.Function3 {
    /**
     * 0 builds the shows row. Every other value builds the movies row.
     */
    public final int kind;
    public final boolean isNew;
    public final List items;
    public final ScreenMemo memo;
    /**
     * Despite its name, a FocusRequester, passed unchanged to ContentRow.
     */
    public final Z.o_2 scrollState;
    public final functions.Function1 onItemClick;
    /**
     * Shared with RailItemContent in both branches, together with onItemClick.
     */
    public final recomposer.MutableState selectedItem;

    public DiscoverRowItems(boolean isNew, List items, ScreenMemo screenMemo, Z.o_2 focusRequester, functions.Function1 onItemClick, recomposer.MutableState selectedItem, int kind) {
        this.kind = kind;
        this.isNew = isNew;
        this.items = items;
        this.memo = screenMemo;
        this.scrollState = focusRequester;
        this.onItemClick = onItemClick;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                lazy.LazyItemScope itemScope = (lazy.LazyItemScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is emitted unless the masked flags equal 16 and composer.C() returns
                // true.
                if ((changed & 17) != 16 || !composer.C()) {
                    String title = this.isNew ? "New Shows" : "Recently Added Shows";
                    composer.U(1782179186);
                    // Checked only against the EMPTY sentinel, with no input checks, so one
                    // TransformFunction(28) serves this call site for its whole lifetime.
                    Object remembered = composer.L();
                    if (remembered == runtime.ComposerConstants.EMPTY) {
                        remembered = new app.dvr.TransformFunction(28);
                        composer.e0(remembered);
                    }
                    composer.q(false);
                    // RailItemContent gets variant 0 here and 1 in the movies branch, so the item
                    // content differs between the rows.
                    DiscoverKt.ItemRow(title, this.items, this.memo, "rs", (functions.Function1) remembered, this.isNew, this.scrollState, lambdas.ComposableLambdas.composableLambda(-719459985, new RailItemContent(this.onItemClick, this.selectedItem, 0), composer), composer, 12610560);
                    break;
                } else {
                    composer.P();
                }
                break;
            }
            default: {
                lazy.LazyItemScope itemScope = (lazy.LazyItemScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.C()) {
                    // isNew picks between the two movie titles and is also passed to ContentRow.
                    String title = this.isNew ? "New Movies" : "Recently Added Movies";
                    composer.U(1782163538);
                    Object remembered = composer.L();
                    if (remembered == runtime.ComposerConstants.EMPTY) {
                        // Like the shows branch, this is created once per call site, but it is a
                        // SelectorMapper(8) rather than a TransformFunction.
                        remembered = new SelectorMapper(8);
                        composer.e0(remembered);
                    }
                    composer.q(false);
                    DiscoverKt.ItemRow(title, this.items, this.memo, "rm", (functions.Function1) remembered, this.isNew, this.scrollState, lambdas.ComposableLambdas.composableLambda(487446862, new RailItemContent(this.onItemClick, this.selectedItem, 1), composer), composer, 12610560);
                    break;
                } else {
                    composer.P();
                }
                break;
            }
        }
        return core.Unit.INSTANCE;
    }
}
