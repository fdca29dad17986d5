/*
 * Serves two callbacks, chosen by branch, that share a video id or URL string and a state holder
 * used to report failures. Branch 0 handles an image-load error event: it may add the trimmed URL
 * to PosterUtils.invalidUrls, then sets the state to false. The default branch takes a Context and
 * builds a WebView that plays an embedded video page for the id. On any failure it stores a
 * user-facing message in the same state and returns an empty View, so the caller always receives a
 * view.
 */
package app.screens;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.crash.CrashReporter;
import app.playlist.PlaylistUtils;
import app.playlist.PosterUtils;
import app.util.PrefsWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.ConcurrentHashMap;

public final class TrailerLoader implements Function1 {
    public final int branch;
    public final String vid;
    /**
     * Receives false from branch 0 and a String message from the default branch, and is also
     * handed to TrailerWebViewClient.
     */
    public final I.Z_2 webError$delegate;

    public TrailerLoader(String vid, I.Z_2 webError, int branch) {
        this.branch = branch;
        this.vid = vid;
        this.webError$delegate = webError;
    }

    @Override
    public final Object invoke(Object obj) {
        I.Z_2 mutableState = this.webError$delegate;
        String str = this.vid;
        switch (this.branch) {
            case 0: {
                f3.e e = (f3.e) obj;
                Intrinsics.checkNotNullParameter(e, "e");
                ConcurrentHashMap.KeySetView invalidUrls = PosterUtils.invalidUrls;
                final Throwable cause = e.b.c;
                Intrinsics.checkNotNullParameter(str, "url");
                // The URL is recorded only when isPermanentFailure returns true for the cause and the
                // trimmed URL is not empty, while the state is set to false in every case.
                boolean isPermanentFailure = PlaylistUtils.isPermanentFailure(cause);
                if (isPermanentFailure) {
                    String url = StringsKt.trim(str).toString();
                    if (url.length() > 0) {
                        PosterUtils.invalidUrls.add(url);
                    }
                }
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "c");
                try {
                    WebView webview = new WebView(context);
                    WebSettings settings = webview.getSettings();
                    // JavaScript, autoplay without a user gesture, and DOM storage are enabled
                    // before loading, so they apply to the embed page, whose URL asks for
                    // autoplay.
                    settings.setJavaScriptEnabled(true);
                    WebSettings settings2 = webview.getSettings();
                    settings2.setMediaPlaybackRequiresUserGesture(false);
                    WebSettings settings3 = webview.getSettings();
                    settings3.setDomStorageEnabled(true);
                    // Opaque black as ARGB, matching the page's #000 background.
                    webview.setBackgroundColor(-16777216);
                    webview.setWebViewClient(new TrailerWebViewClient(mutableState));
                    webview.setWebChromeClient(new WebChromeClient());
                    // Escape the id so it cannot break out of the src attribute
                    String safeId = str == null ? null : Uri.encode(str).replace("'", "%27");
                    StringBuilder embedHtml = new StringBuilder();
                    embedHtml.append("<html><body style='margin:0;background:#000'><iframe style='border:0;width:100vw;height:100vh' src='https://www.youtube.com/embed/")
                    .append(safeId)
                    .append("?autoplay=1&playsinline=1&rel=0&modestbranding=1' allow='autoplay; encrypted-media; fullscreen' allowfullscreen></iframe></body></html>");
                    String html = embedHtml.toString();
                    // Loaded with an https base URL so the document gets that origin rather than a
                    // data: one, and the final null is the history URL.
                    webview.loadDataWithBaseURL("https://app.example/", html, "text/html", "utf-8", null);
                    webview.requestFocus();
                    return webview;
                } catch (Throwable error) {
                    Log.w("TYTV", "caught in ".concat("trailer webview"), error);
                    PrefsWriter.reportCaught(error, "trailer webview: ", CrashReporter.instance, "caught");
                    mutableState.setValue("This TV can't show web video (no WebView). Install the YouTube app to watch trailers.");
                    View errView = new View(context);
                    return errView;
                }
            }
        }
    }
}
