/*
 * The body of a lazy-list item that draws one content row through DiscoverKt.ContentRow. Kind 0
 * draws the "★ Favorite Movies & Shows" row keyed "fv", and any other kind draws "Continue
 * Watching" keyed "cw"; both use the same list and memo. Each branch first checks whether it can
 * skip. If not, it fetches a ValueTransform from the composer's slot (21 or 22), creating and
 * storing it only when the slot holds I.l_2.a. It then wraps the held row content in a ContentSlot
 * whose kind matches this kind.
 */
package app.guide;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerImpl;

import app.crash.ValueTransform;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfRow implements Function3 {
    public final int kind;
    public final Function1 $rowContent;
    public final ScreenMemo $memo;
    public final List<?> $items;

    public ShelfRow(List<?> items, ScreenMemo screenMemo, Function1 action1, int i) {
        this.kind = i;
        this.$items = items;
        this.$memo = screenMemo;
        this.$rowContent = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skips only when the composer reports skipping and the masked changed bits equal
                // 16. For example, 16 & 17 = 16 allows a skip, while 17 & 17 = 17 and 0 & 17 = 0
                // always render.
                if (((changed & 17) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    composer.U(1781975058);
                    Object remembered = composer.K();
                    // The ValueTransform is written back with e0 only when the slot value equals
                    // I.l_2.a. Otherwise the object already stored there is reused, so later
                    // passes keep the same instance.
                    if (remembered == I.l_2.a) {
                        remembered = new ValueTransform(21);
                        composer.e0(remembered);
                    }
                    Function1 action12 = (Function1) remembered;
                    composer.p(false);
                    // ContentSlot kind 0 pairs with this favourites row; the other branch uses
                    // ContentSlot kind 1 with the same row content.
                    DiscoverKt.ContentRow("\u2605 Favorite Movies & Shows", this.$items, this.$memo, "fv", action12, Q.b_2.c(567202311, new ContentSlot(0, this.$rowContent), composer), composer, 224262);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // The same skip rule as kind 0, with its own group key and a ValueTransform of 22.
                if (((changed2 & 17) == 16) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    composer2.U(1781917970);
                    Object remembered2 = composer2.K();
                    if (remembered2 == I.l_2.a) {
                        remembered2 = new ValueTransform(22);
                        composer2.e0(remembered2);
                    }
                    Function1 action14 = (Function1) remembered2;
                    composer2.p(false);
                    DiscoverKt.ContentRow("Continue Watching", this.$items, this.$memo, "cw", action14, Q.b_2.c(-285919737, new ContentSlot(1, this.$rowContent), composer2), composer2, 224262);
                }
                return Unit.INSTANCE;
        }
    }
}
