/*
 * Implements a one-argument callback whose kind picks one of eleven small actions: return a
 * Throwable's cause, release picture-in-picture for a MultiViewTile, do nothing for a tile or a
 * draw scope, call c(false) on focus properties, return "skeleton" for any index, fill a
 * LazyVerticalGrid scope with twelve entries, tear down a WebView, or pass the argument through as
 * one of two types.
 */
package app.screens;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiLambda implements Function1 {
    /**
     * Fixed at construction; any value above 8 falls to the default case.
     */
    public final int kind;

    public UiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Returns null for a throwable without a cause, following Throwable.getCause.
                return th.getCause();
            case 1:
                Intrinsics.checkNotNullParameter((MultiViewTile) obj, "it");
                o4.P_2 events = PipHelper.playlistIdFlow;
                // Every tile leads to the same release call with the same fixed message.
                PipHelper.releasePip("This TV has no spare video decoder for picture-in-picture.");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((MultiViewTile) obj, "it");
                return unit;
            case 3:
                Z.j_2 properties = (Z.j_2) obj;
                Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
                properties.c(false);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((LayoutNodeDrawScope) obj, "$this$drawWithContent");
                return unit;
            case 5:
                ((Integer) obj).intValue();
                float width = MediaScreens.cardWidth;
                // The index is unboxed but does not affect the result; every index gives
                // "skeleton".
                return "skeleton";
            case 6:
                w.h_2 gridScope = (w.h_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // Passes 12 and a new kind 5 instance to gridScope.M, so every index that M
                // supplies maps to "skeleton".
                gridScope.M(12, null, null, new UiLambda(5), ComposeLambdas2.overlayLambda);
                return unit;
            case 7:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "v");
                // Views that are not a WebView fall through and are left untouched.
                WebView webView = view instanceof WebView ? (WebView) view : null;
                if (webView != null) {
                    // stopLoading runs before destroy; a Throwable from either goes to b_2.I
                    // instead of leaving the callback.
                    try {
                        webView.stopLoading();
                        webView.destroy();
                    } catch (Throwable th2) {
                        android.support.v4.media.session.b_2.I(th2);
                    }
                }
                return unit;
            case 8:
                r0.O_2 value = (r0.O_2) obj;
                return unit;
            case 9:
                return (f3.h_2) obj;
            default:
                S3.g element = (S3.g) obj;
                // Returns the element only when it is an l4.v_2, and null for any other S3.g.
                if (element instanceof l4.v_2) {
                    return (l4.v_2) element;
                }
                return null;
        }
    }
}
