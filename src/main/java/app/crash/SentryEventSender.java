/*
 * Turns a stored crash record into a Sentry event, wraps it in a three-line envelope and posts it
 * to the configured endpoint. It returns an Outcome that tells the caller whether the send worked,
 * should be dropped or should be retried. The HTTP client is shared by every sender, while
 * endpoint, key and dsn belong to each instance. Each sendEvent call overwrites lastStatusCode, so
 * it only describes the latest attempt.
 */
package app.crash;

import O3.I_2;

import R2.D_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u4.A_2;
import u4.y_2;

public final class SentryEventSender {

    /**
     * Created once per class load and shared by all senders; its value is read through getValue
     * each time an event is sent.
     */
    public static final N3.m_2 httpClient = I_2.F(new CrashSupplier(3));

    /**
     * The content type sent with the envelope text; it is set in the static block and passed with
     * the envelope when the request body is built.
     */
    public static final u4.u_2 envelopeType;

    public final String endpoint;

    public final String key;

    public final String dsn;

    /**
     * Written from the response before the outcome is chosen, so it holds the status code of both
     * successful and rejected sends.
     */
    public int lastStatusCode;

    static {
        Pattern pattern = u4.u_2.c;
        envelopeType = u4.c_2.f("application/x-sentry-envelope");
    }

    public SentryEventSender(String endpoint, String key, String dsn) {
        this.endpoint = endpoint;
        this.key = key;
        this.dsn = dsn;
    }

    /**
     * Missing fields fall back to optString's empty string or optLong's zero, so a sparse record
     * still builds a complete event. A JSONException is thrown only when an exceptions or frames
     * entry is not an object.
     */
    public final Outcome sendEvent(JSONObject eventJson) throws JSONException, java.io.IOException {
        long now = System.currentTimeMillis();
        String kind = eventJson.optString("kind");
        JSONArray exceptions = eventJson.optJSONArray("exceptions");
        if (exceptions == null) {
            exceptions = new JSONArray();
        }
        JSONArray exceptionValues = new JSONArray();
        // Both loops walk backwards, so the exceptions and each exception's frames come out in
        // reverse of the stored order: stored frames [a, b, c] become [c, b, a].
        for (int i = exceptions.length() - 1; -1 < i; i--) {
            JSONObject exception = exceptions.getJSONObject(i);
            JSONArray frames = exception.optJSONArray("frames");
            if (frames == null) {
                frames = new JSONArray();
            }
            JSONArray reversedFrames = new JSONArray();
            for (int j = frames.length() - 1; -1 < j; j--) {
                reversedFrames.put(frames.getJSONObject(j));
            }
            JSONObject exceptionJson = new JSONObject().put("type", exception.optString("type")).put("value", exception.optString("value"));
            JSONObject mechanism = new JSONObject();
            // handled is true only for kind "test". A missing kind is "" rather than null, so
            // equals is always safe to call here.
            exceptionValues.put(exceptionJson.put("mechanism", mechanism.put("type", k4.r_2.x0(kind, "anr", false) ? "ANR" : "UncaughtExceptionHandler").put("handled", kind.equals("test"))).put("stacktrace", new JSONObject().put("frames", reversedFrames)));
        }
        // A record without a timestamp counts as created now, which also makes its backlog tag
        // "no".
        long timestamp = eventJson.optLong("timestamp", System.currentTimeMillis());
        JSONObject event = new JSONObject();
        event.put("event_id", eventJson.optString("id"));
        // The timestamp is stored in milliseconds but sent as fractional seconds, so 1500 becomes
        // 1.5.
        event.put("timestamp", timestamp / 1000.0d);
        event.put("platform", "java");
        String level;
        if ("test".equals(kind)) {
            level = "error";
        } else if ("finalizer_watchdog".equals(kind) || "anr_watchdog".equals(kind)) {
            level = "warning";
        } else {
            level = "fatal";
        }
        JSONObject eventBase = event.put("level", level).put("logger", "tytv").put("release", "com.example.tytv@" + eventJson.optString("app_version") + "+" + eventJson.optLong("app_build"));
        eventBase.put("environment", "production");
        JSONObject tags = new JSONObject().put("kind", kind).put("route", eventJson.optString("route")).put("thread", eventJson.optString("thread"));
        tags.put("platform", "android");
        tags.put("app", "tytv-tv");
        tags.put("release", eventJson.optString("app_version"));
        tags.put("sent_by", "1.3.45");
        // Events more than ten minutes old at send time are tagged as backlog. A record 700000 ms
        // old gets "yes"; one exactly 600000 ms old gets "no", because the test is strictly
        // greater.
        tags.put("backlog", now - timestamp > 600000L ? "yes" : "no");
        JSONObject eventWithTags = eventBase.put("tags", tags);
        JSONObject user = new JSONObject().put("id", eventJson.optString("install_id"));
        JSONObject eventWithUser = eventWithTags.put("user", user);
        JSONObject sdk = new JSONObject().put("name", "tytv.crash").put("version", eventJson.optString("app_version"));
        sdk.put("settings", new JSONObject().put("infer_ip", "never"));
        JSONObject eventWithSdk = eventWithUser.put("sdk", sdk);
        String appVersion = eventJson.optString("app_version");
        JSONObject appContext = new JSONObject().put("app_version", appVersion).put("app_build", String.valueOf(eventJson.optLong("app_build")));
        JSONObject eventWithContexts = eventWithSdk.put("contexts", new JSONObject().put("os", new JSONObject().put("name", "Android").put("version", eventJson.optString("android")).put("api_level", eventJson.optInt("sdk"))).put("device", new JSONObject().put("model", eventJson.optString("device"))).put("app", appContext));
        JSONObject eventWithExceptions = eventWithContexts.put("exception", new JSONObject().put("values", exceptionValues));
        JSONObject breadcrumbs = new JSONObject();
        JSONArray breadcrumbValues = eventJson.optJSONArray("breadcrumbs");
        if (breadcrumbValues == null) {
            breadcrumbValues = new JSONArray();
        }
        JSONObject eventWithBreadcrumbs = eventWithExceptions.put("breadcrumbs", breadcrumbs.put("values", breadcrumbValues));
        JSONObject debugMeta = new JSONObject();
        byte[] bytes = "com.example.tytv@".concat(k4.k_2.Z0(eventJson.optString("app_version"), "-debug")).concat("+").concat(String.valueOf(eventJson.optLong("app_build"))).getBytes(k4.a_2.a);
        // nameUUIDFromBytes is deterministic, so every event from the same version and build
        // carries the same proguard image id.
        String debugId = UUID.nameUUIDFromBytes(bytes).toString();
        JSONObject eventWithDebugMeta = eventWithBreadcrumbs.put("debug_meta", debugMeta.put("images", new JSONArray().put(new JSONObject().put("type", "proguard").put("uuid", debugId))));
        // Extra is filled in a fixed order: route, diag, thread counts, exit, native, player. A
        // later put replaces an earlier one with the same name, so a diag key called route
        // overrides the route copied first.
        JSONObject extra = new JSONObject();
        extra.put("route", eventJson.optString("route"));
        JSONObject diag = eventJson.optJSONObject("diag");
        if (diag != null) {
            Iterator<String> diagKeys = diag.keys();
            while (diagKeys.hasNext()) {
                String name = diagKeys.next();
                extra.put(name, diag.get(name));
            }
        }
        // These names match the keys ThreadMonitor.putCounts writes, so thread counts stored on
        // the record are copied into extra unchanged.
        Iterator it = ((List) O3.p_2.Q(new String[]{"threads", "threads_by_prefix"})).iterator();
        while (it.hasNext()) {
            String threadKey = (String) it.next();
            if (eventJson.has(threadKey)) {
                extra.put(threadKey, eventJson.get(threadKey));
            }
        }
        JSONObject exit = eventJson.optJSONObject("exit");
        if (exit != null) {
            Iterator<String> exitKeys = exit.keys();
            while (exitKeys.hasNext()) {
                String name = exitKeys.next();
                extra.put(name, exit.get(name));
            }
        }
        JSONObject nativeInfo = eventJson.optJSONObject("native");
        if (nativeInfo != null) {
            Iterator<String> nativeKeys = nativeInfo.keys();
            while (nativeKeys.hasNext()) {
                String name = nativeKeys.next();
                String value = nativeInfo.optString(name);
                // Native entries whose string form is empty are skipped. The rest keep their
                // original value under a native_ prefix.
                if (value.length() > 0) {
                    extra.put("native_" + name, nativeInfo.get(name));
                }
            }
        }
        JSONObject player = eventJson.optJSONObject("player");
        if (player != null) {
            Iterator<String> playerKeys = player.keys();
            while (playerKeys.hasNext()) {
                String name = playerKeys.next();
                extra.put("player_" + name, player.get(name));
            }
        }
        JSONObject fullEvent = eventWithDebugMeta.put("extra", extra);
        String eventBody = fullEvent.toString();
        JSONObject envelopeHeader = new JSONObject();
        envelopeHeader.put("event_id", eventJson.optString("id"));
        envelopeHeader.put("dsn", this.dsn);
        Sentinel sentinel = Sentinel.INSTANCE;
        long sentAt = System.currentTimeMillis();
        // sent_at is the send time, not the event time, formatted in UTC to the millisecond.
        // Locale.US keeps the output independent of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        envelopeHeader.put("sent_at", dateFormat.format(new Date(sentAt)));
        JSONObject itemHeader = new JSONObject().put("type", "event").put("content_type", "application/json");
        // The length header counts the body's bytes as encoded with k4.a_2.a, not its characters,
        // so multi-byte text counts at its encoded size.
        byte[] bodyBytes = eventBody.getBytes(k4.a_2.a);
        // The envelope is the header, the item header and the body, each ending in a newline.
        // toString without indentation keeps the body on one line.
        String envelope = envelopeHeader + "\n" + itemHeader.put("length", bodyBytes.length) + "\n" + eventBody + "\n";
        String httpUrl = this.endpoint;
        y_2 body = u4.b_2.c(envelope, envelopeType);
        C0.n_2 requestBuilder = new C0.n_2();
        requestBuilder.E(httpUrl);
        requestBuilder.z("POST", body);
        // The key travels in X-Sentry-Auth, and both the client name and the User-Agent carry the
        // record's app version.
        requestBuilder.x("X-Sentry-Auth", "Sentry sentry_version=7, sentry_key=" + this.key + ", sentry_client=tytv/" + eventJson.optString("app_version"));
        requestBuilder.x("User-Agent", "tytv/" + eventJson.optString("app_version"));
        // No handler wraps this call, so any exception from building or executing the request
        // reaches the caller, and lastStatusCode is left unchanged.
        A_2 response = ((u4.w_2) httpClient.getValue()).a(requestBuilder.m()).f();
        Outcome outcome;
        try {
            this.lastStatusCode = response.m;
            if (response.b()) {
                outcome = Outcome.OK;
            } else {
                int code = this.lastStatusCode;
                // Rejected payloads are dropped, other failures are retried.
                outcome = (code == 400 || code == 413 || code == 422) ? Outcome.DROP : Outcome.RETRY;
            }
        } catch (Throwable th) {
            // If the try block throws, D_2.k receives the response and the error before the error
            // is rethrown. On the normal path it is called after the try with null.
            try {
                throw th;
            } finally {
                D_2.k(response, th);
            }
        }
        D_2.k(response, null);
        return outcome;
    }
}
