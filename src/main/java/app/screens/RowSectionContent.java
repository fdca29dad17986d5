/*
 * Composable content for one of two home rows, chosen by `branch`. Branch 0 shows `favoriteVod`
 * under "Favorite Movies & Shows" with key prefix `fv`. Any other branch shows `continueWatching`
 * under "Continue Watching" with prefix `cw`. Both pass the section list, the memo, a cached key
 * lambda and an `ItemRowContent` that wraps the caller's `content` to
 * `TvScreensKt.ContentSection`.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.HomeRows;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class RowSectionContent implements b4.e {
    public final int branch;
    public final b4.c_2 content;
    public final HomeRows section;
    public final ScreenMemo memo;

    public RowSectionContent(HomeRows section, ScreenMemo memo, b4.c_2 content, int branch) {
        this.branch = branch;
        this.section = section;
        this.memo = memo;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b4.c_2 function1 = this.content;
        HomeRows homeRows = this.section;
        ScreenMemo screenMemo = this.memo;
        switch (branch) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The body is skipped through `P()` only when the changed bits `(flags & 3)` equal
                // 2 and `C()` is true. Example: flags 6 give 6 & 3 = 2, so the body may be
                // skipped. Flags 1 always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.C()) {
                    List list = homeRows.favoriteVod;
                    composerImpl.U(1559112955);
                    // The key lambda is created only when the slot read by `L()` holds `I.l_2.a`.
                    // It is then stored with `e0`, so later recompositions reuse the same
                    // instance. `U` and `q(false)` bracket this group.
                    Object L5 = composerImpl.L();
                    if (L5 == I.l_2.a) {
                        L5 = new ItemKeyLambda(21);
                        composerImpl.e0(L5);
                    }
                    composerImpl.q(false);
                    // `ItemRowContent` branch 2 renders favourite items, and the constant 1794102
                    // is passed on unchanged.
                    TvScreensKt.ContentSection("Favorite Movies & Shows", null, list, screenMemo, "fv", (b4.c_2) L5, Q.b_2.c(1919073122, new ItemRowContent(2, function1), composerImpl), composerImpl, 1794102);
                    break;
                } else {
                    composerImpl.P();
                    break;
                }
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.C()) {
                    List continueWatching = homeRows.continueWatching;
                    composerImpl2.U(1559055643);
                    Object L6 = composerImpl2.L();
                    if (L6 == I.l_2.a) {
                        L6 = new ItemKeyLambda(24);
                        composerImpl2.e0(L6);
                    }
                    composerImpl2.q(false);
                    // Same path as the favourites row, but with key lambda 24 and `ItemRowContent`
                    // branch 3.
                    TvScreensKt.ContentSection("Continue Watching", null, continueWatching, screenMemo, "cw", (b4.c_2) L6, Q.b_2.c(-375889842, new ItemRowContent(3, function1), composerImpl2), composerImpl2, 1794102);
                    break;
                } else {
                    composerImpl2.P();
                    break;
                }
        }
        return N3.p_2.a;
    }
}
