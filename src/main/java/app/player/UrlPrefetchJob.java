/*
 * Coroutine body that opens a URL once so its download starts early, then lets it go. A fresh HTTP
 * client with a short timeout sends a request carrying a User-Agent. On success it reads ahead
 * into the body, then closes the response. On every exit it removes the URL from
 * ManifestUtils.inFlightUrls, so a later prefetch of the same URL can start.
 */
package app.player;

import java.util.concurrent.TimeUnit;

import B4.Request;
import C0.RequestBuilder;
import H4.BufferedSource;
import R2.CloseUtils;
import S3.Continuation;
import U3.SuspendLambda;
import android.support.v4.media.session.StdlibHelpers;
import app.playlist.AppState;
import app.playlist.Channel;
import b4.Function2;
import k4.StringsKt;
import l4.CoroutineScope;
import N3.Unit;
import u4.HttpClient;
import u4.HttpClientBuilder;
import u4.HttpResponse;
import u4.ResponseBody;

public final class UrlPrefetchJob extends SuspendLambda implements Function2 {
    public Object scope;
    public final String url;
    public final Channel source;

    public UrlPrefetchJob(String url, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.source = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UrlPrefetchJob urlPrefetchJob = new UrlPrefetchJob(this.url, this.source, continuation);
        urlPrefetchJob.scope = obj;
        return urlPrefetchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body at once, with Unit as the resumed value.
        return ((UrlPrefetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String url = this.url;
        StdlibHelpers.throwOnFailure(result);
        try {
            HttpClientBuilder clientBuilder = AppState.repository().newBuilder();
            clientBuilder.timeout(3L, TimeUnit.SECONDS);
            HttpClient http = new HttpClient(clientBuilder);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            String userAgent = this.source.userAgent;
            // A blank channel User-Agent, including an empty one, falls back to the app-wide value
            // from the store.
            requestBuilder.header("User-Agent", StringsKt.isBlank(userAgent) ? AppState.getStore().getUserAgent() : userAgent);
            Request request = requestBuilder.build();
            try {
                HttpResponse response = http.newCall(request).execute();
                try {
                    // Warms the connection by pulling the first 64 KiB of the body.
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body;
                        BufferedSource bodySource = responseBody != null ? responseBody.source() : null;
                        if (bodySource != null) {
                            bodySource.request(65536L);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        // Rethrowing inside try/finally closes the response with the failure
                        // first, then lets the failure reach the catch below.
                        throw th;
                    } finally {
                        CloseUtils.closeFinally(response, th);
                    }
                }
                // Normal path: the response is closed with no pending failure.
                CloseUtils.closeFinally(response, null);
            } catch (Throwable th2) {
                // Errors from sending, reading or closing are absorbed here, so the job still ends
                // with Unit.
                StdlibHelpers.createFailure(th2);
            }
            ManifestUtils.inFlightUrls.remove(url);
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            // Anything thrown while building the client or request also clears the in-flight mark
            // before it propagates.
            ManifestUtils.inFlightUrls.remove(url);
            throw sneakyThrow(th3);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
