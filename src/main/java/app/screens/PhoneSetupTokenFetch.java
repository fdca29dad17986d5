/*
 * Runs as a coroutine body that asks a remote licensing service for a phone-setup session token
 * and, on success, starts a background thread that serves that session. invokeSuspend posts the
 * device id as JSON and keeps the returned token only if it matches a strict twelve-character
 * pattern. It then writes the setup URL (as statusMessage), running and serverThread on the shared SetupServer before
 * starting the thread. Any exception during the request is swallowed, so the caller only sees a
 * Boolean: true when the thread was started, false otherwise.
 */
package app.screens;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.license.LicenseManager;
import app.playlist.AppState;
import app.playlist.BackgroundTask;
import app.playlist.SetupServer;
import app.util.CloseUtils;
import app.util.StringHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PhoneSetupTokenFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetupServer service;

    public PhoneSetupTokenFetch(SetupServer setupServer, Continuation completion) {
        super(2, completion);
        this.service = setupServer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PhoneSetupTokenFetch(this.service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance built by create with its own continuation, and the body
        // runs at once with Unit as the resume value.
        return ((PhoneSetupTokenFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean started = false;
        // Rethrows if resumed with a failure; the body has no suspension points, so obj is only
        // ever the initial Unit.
        ResultKt.throwOnFailure(obj);
        SetupServer service = this.service;
        // Trailing slashes are dropped so the path appended below never produces a double slash.
        String baseUrl = StringsKt.trimEnd(LicenseManager.baseUrl, '/');
        String token = null;
        try {
            // newBuilder copies the holder's client configuration, so the 8 second connect and 12
            // second read timeouts apply only to this request.
            OkHttpClient.Builder builder = AppState.repository().real.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(8L, unit);
            builder.readTimeout(12L, unit);
            OkHttpClient client = new OkHttpClient(builder);
            JSONObject object = new JSONObject();
            Object deviceId;
            // If getDeviceId throws, the failure is captured and an empty device_id is sent
            // instead, so the request still goes out.
            try {
                deviceId = LicenseManager.getDeviceId();
            } catch (Throwable e) {
                deviceId = ResultKt.createFailure(e);
            }
            String json = object.put("device_id", deviceId instanceof Result.Failure ? "" : deviceId).toString();
            Request.Builder request = new Request.Builder();
            request.url(baseUrl + "/v1/phone-setup/session");
            request.method("POST", RequestBody.Companion.create(json, MediaType.Companion.get("application/json; charset=utf-8")));
            request.header("User-Agent", "STREAMBOX-phone-setup");
            // execute blocks the calling thread; a network error thrown here reaches the outer
            // catch and leaves token null.
            Response response = client.newCall(request.build()).execute();
            String found = null;
            Throwable failure = null;
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String text = body != null ? body.string() : null;
                    // An empty or non-JSON body makes the JSONObject constructor throw, which the
                    // outer catch absorbs; a missing "token" key gives "" from optString, which
                    // then fails the pattern.
                    String candidate = new JSONObject(text != null ? text : "").optString("token");
                    // Exactly twelve characters from this set are required: a thirteen-character
                    // value, or one containing '0', '1', 'l' or 'o', becomes null.
                    Pattern pattern = Pattern.compile("^[abcdefghijkmnpqrstuvwxyz23456789]{12}$");
                    found = !pattern.matcher(candidate).matches() ? null : candidate;
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // The response is closed on both the success and the throwing path, and any
                // original failure is handed along.
                CloseUtils.closeFinally(response, failure);
            }
            token = found;
        } catch (Exception e) {
            // A failed request leaves the cloud session unstarted.
        }
        // Nothing on the service changes unless a valid token arrived.
        if (token != null) {
            // The token travels as the t query parameter on the phone-setup page of the web host.
            service.statusMessage = StringHelpers.concat(StringsKt.trimEnd("https://streambox.example", '/'), "/phone-setup/?t=", token);
            service.running = true;
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with timeoutMillis 300000 and a current time T, the thread receives the
            // deadline T + 300000 ms.
            long deadline = service.timeoutMillis + currentTimeMillis;
            Thread thread = new Thread(new BackgroundTask(service, deadline, token, 1), "streambox-phone-setup-cloud");
            // As a daemon, this thread does not keep the JVM alive by itself.
            thread.setDaemon(true);
            service.serverThread = thread;
            Thread serverThread = service.serverThread;
            if (serverThread != null) {
                serverThread.start();
            }
            started = true;
        }
        return started;
    }
}
