package app.guide;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import checks.Checks;

import state.ValueHolder;

/**
 * Recovers the trailer view from a renderer-process crash: the crashed view is detached and
 * destroyed, and an error message is published to {@link #state}.
 */
public final class TrailerWebViewClient extends WebViewClient {

    public final ValueHolder state;

    public TrailerWebViewClient(ValueHolder state) {
        this.state = state;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Checks.requireParam(view, "view");
        // A failure while detaching or destroying is swallowed, so the message below is always
        // published.
        try {
            ViewParent viewParent = view.getParent();
            // Only a ViewGroup parent can detach the view; with any other parent, or none, removal
            // is skipped and the view is still destroyed.
            ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (parent != null) parent.removeView(view);
            view.destroy();
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.w(th);
        }
        state.setValue("The trailer stopped unexpectedly. Press BACK to return.");
        // Returning true tells WebView the crash was handled, so the app process is not killed.
        return true;
    }
}
