/*
 * WebViewClient that recovers when the WebView's renderer process dies. It detaches the view from
 * its parent, destroys it, and sets errorState to a message telling the user to press BACK.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import c4.k_2;
import I.Z_2;

public final class TrailerWebViewClient extends WebViewClient {
    public final Z_2 errorState;

    public TrailerWebViewClient(Z_2 errorState) {
        super();
        this.errorState = errorState;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        k_2.e(webView, "view");
        // Errors while detaching or destroying are caught and passed to b_2.I, so the message
        // below is still set.
        try {
            ViewParent viewParent = webView.getParent();
            ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        } catch (Throwable failure) {
            b_2.I(failure);
        }
        errorState.setValue("The trailer stopped unexpectedly. Press BACK to return.");
        // Returning true tells WebView the app handled the renderer loss. Returning false would
        // let the system end the app process.
        return true;
    }
}
