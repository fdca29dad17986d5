/*
 * A single Function1 class whose kind selects one of ten small callbacks used around players and
 * screens. Kind 0 creates and configures an A2.K_2 view for a context, and kind 1 clears that
 * view's player. Kind 2 sets GameScores.refreshing and returns a ResetFlagAction. Kind 4 supplies
 * a fixed item type, kind 5 maps an EpgSource to a value derived from its url, and kind 6 tears
 * down a WebView. The remaining kinds pass their argument through, ignore it, or filter a
 * coroutine context element by type.
 */
package app.guide;

import android.content.Context;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

import app.epg.Channel;
import app.epg.EpgSource;
import app.epg.GameScores;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCallbacks implements Function1 {
    public final int kind;

    public PlayerCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        WebView webView = null;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "c");
                // The view is built with its controller turned off, made non-focusable, and set to
                // keep the screen on while it is shown.
                A2.K_2 newView = new A2.K_2(context);
                newView.setUseController(false);
                newView.setResizeMode(0);
                newView.setFocusable(false);
                newView.setShowBuffering(0);
                newView.setKeepScreenOn(true);
                return newView;
            case 1:
                A2.K_2 playerView = (A2.K_2) obj;
                Intrinsics.checkNotNullParameter(playerView, "it");
                // Only the player reference is cleared; the view object itself is left as it is.
                playerView.setPlayer(null);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                k4.P_2 scoresFlow = GameScores.scoresFlow;
                // The flag is set as soon as the effect starts, and the ResetFlagAction with kind
                // 2 is handed back as the effect's result.
                GameScores.refreshing = true;
                return new ResetFlagAction(2);
            case 3:
                Intrinsics.checkNotNullParameter((Channel) obj, "it");
                return Unit.INSTANCE;
            case 4:
                // The same string is returned for every argument, so every item given this type
                // function shares one content type.
                return "poster";
            case 5:
                EpgSource epgSource = (EpgSource) obj;
                Intrinsics.checkNotNullParameter(epgSource, "it");
                return y4.l_2.x0(epgSource.url);
            case 6:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "v");
                // Views that are not WebView are ignored. For a WebView, loading is stopped before
                // destroy. Any Throwable from either call is caught and passed to b_2.w, so
                // teardown never throws to the caller.
                if (view instanceof WebView) {
                    webView = (WebView) view;
                }
                if (webView != null) {
                    try {
                        webView.stopLoading();
                        webView.destroy();
                    } catch (Throwable th) {
                        b_2.w(th);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                r0.N_2 popup = (r0.N_2) obj;
                return Unit.INSTANCE;
            case 8:
                return (f3.h_2) obj;
            default:
                // Returns the element only when it is an h4.t_2, and null for any other element.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                if (element instanceof h4.t_2) {
                    return (h4.t_2) element;
                }
                return null;
        }
    }
}
