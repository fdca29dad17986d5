/*
 * Composable body with two unrelated layouts chosen by kind, so the three Object captures are cast
 * to different types in each branch. Kind 0 draws a content section titled "What's on now" from
 * the list held in moodState, with screenMemo as its ScreenMemo and contentBuilder wrapped into
 * the card group. Any other kind builds a padded column holding a thumbnail image and a caption:
 * screenMemo is the image source, moodState is the image's String argument, and contentBuilder is
 * the caption source.
 */
package app.screens;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.tv.material3.TextKt;

import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class MoodScreenContent implements b4.e {
    public final int kind;
    // Capture type varies per switch case; read only inside the matching branch.
    public final Object screenMemo;
    public final Object moodState;
    public final Object contentBuilder;

    public MoodScreenContent(Object screenMemo, Object moodState, Object contentBuilder, int kind) {
        this.kind = kind;
        this.screenMemo = screenMemo;
        this.moodState = moodState;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N3.p_2 unit = N3.p_2.a;
        Object contentBuilder = this.contentBuilder;
        Object moodState = this.moodState;
        Object screenMemo = this.screenMemo;
        switch (kind) {
            // Kind 0 expects moodState to be an I.Z_2, contentBuilder a b4.e and screenMemo a
            // ScreenMemo; other types fail with ClassCastException.
            case 0:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // P() is called instead of composing only when the low two bits of changed
                    // equal 2 and C() returns true; every other combination composes the section.
                    if ((3 & ((Number) changed).intValue()) == 2 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        float edgePadding = TvScreensKt.edgePadding;
                        I.R0_2 moodListState = (I.Z_2) moodState;
                        List list = (List) moodListState.getValue();
                        composerImpl.U(1559066552);
                        // The item-key lambda is built only when L() returns I.l_2.a and is then
                        // handed to e0. Later passes take the value from L(), so the section keeps
                        // getting one ViewLambda instance.
                        Object remembered = composerImpl.L();
                        if (remembered == I.l_2.a) {
                            remembered = new ViewLambda(25);
                            composerImpl.e0(remembered);
                        }
                        b4.c_2 itemKey = (b4.c_2) remembered;
                        composerImpl.q(false);
                        Q.a_2 cardGroup = Q.b_2.c(156748008, new CardGroupLambda((b4.e) contentBuilder, moodListState, 1), composerImpl);
                        // The list passed here is read from moodListState on this pass. The
                        // section is tagged "mood" and gets the stored key lambda and the card
                        // group built just above.
                        TvScreensKt.ContentSection("What's on now", null, list, (ScreenMemo) screenMemo, "mood", itemKey, cardGroup, composerImpl, 1794102);
                    }
                    return unit;
                }
            // Every non-zero kind comes here, with screenMemo cast to g0.b_2, moodState to String
            // and contentBuilder to String.
            default:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if ((((Number) changed).intValue() & 3) == 2 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        U.l_2 modifierCompanion = U.l_2.a;
                        // The same 6 serves three purposes: it is the column padding, it is
                        // subtracted from ThemeKt.cornerRadius for the image shape, and it is the
                        // caption's top padding. For example, a corner radius of 16 gives 10 for
                        // the image.
                        float padding = 6;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                        U.e alignment = U.b_2.w;
                        ColumnMeasurePolicy columnMeasurePolicy = u.q_2.a(u.i_2.b, alignment, composerImpl, 48);
                        int keyHash = composerImpl.P;
                        I.k0_2 localMap = composerImpl.n();
                        U.o_2 columnModifier = U.a_2.d(paddedModifier, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 layoutNodeFactory = t0.g.b;
                        composerImpl.Y();
                        // When composerImpl.O is true, the column node comes from
                        // layoutNodeFactory through m; otherwise h0 is called. After that the
                        // measure policy, local map, key hash and modifier are applied in this
                        // fixed order.
                        if (composerImpl.O) {
                            composerImpl.m(layoutNodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, t0.g.f, columnMeasurePolicy);
                        I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                        t0.e keyHashSetter = t0.g.g;
                        // The key hash goes through ComposeUtils.t only while O is true or when
                        // L() differs from keyHash. An unchanged hash is skipped.
                        if (composerImpl.O || !c4.k_2.a(composerImpl.L(), keyHash)) {
                            ComposeUtils.t(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        I.d_2.b0(composerImpl, t0.g.d, columnModifier);
                        U.o_2 imageModifier = e4.a_2.o(androidx.compose.foundation.layout.g.k(modifierCompanion, ThemeKt.thumbnailWidth, ThemeKt.thumbnailHeight),
                                z.e.b(ThemeKt.cornerRadius - padding));
                        r0.J_2 contentScale = r0.h_2.a;
                        ImageKt.a((g0.b_2) screenMemo, (String) moodState, imageModifier, null, contentScale, 0.0F, null, composerImpl, 24576, 104);
                        // The caption text is ChannelActions.abbreviate applied to 3 and the
                        // String in contentBuilder, placed below the image with the same padding
                        // value on top.
                        TextKt.b(ChannelActions.abbreviate(3, (String) contentBuilder),
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, padding, 0.0F, 2, 5), 0L, e4.a_2.x(15),
                                null, H0.j_2.n, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composerImpl, 199728,
                                3120, 120788);
                        // q(true) runs only after both the image and the caption have been
                        // emitted, ending this branch's column.
                        composerImpl.q(true);
                    }
                    return unit;
                }
        }
    }
}
