/*
 * Turns one crash-report JSON object into a Sentry event and posts it as an envelope. send reads
 * the report fields and builds the event with exception values, tags, contexts and breadcrumbs,
 * then serializes it. It wraps the event after an envelope header and an item header, encodes the
 * result and posts it through the client held in the static httpClient field. The HTTP status is
 * stored in lastStatusCode and mapped to an UploadResult. Instances keep only the endpoint, key
 * and dsn given at construction, plus that status field.
 */
package app.crash;

import C0.n_2;

import G1.m_2;

import K3.l_2;

import app.imagecache.ServiceFactory;

import app.media.UtilsKt;

import app.sports.SportsScreenKt;

import g4.a_2;
import g4.s;

import q4.q_2;
import q4.u_2;
import q4.w_2;

import r4.b_2;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SentryEnvelopeSender {
    public static final l_2 httpClient;
    public static final q_2 envelopeContentType;
    public final String endpoint;
    public final String publicKey;
    public final String dsn;
    /**
     * Overwritten by each send that gets a response, and 0 until the first one does.
     */
    public int lastStatusCode;

    static {
        // Shared by every instance; send reads it through getValue on each call.
        httpClient = SportsScreenKt.lazy(new ServiceFactory(1));
        Pattern pattern = q_2.c;
        envelopeContentType = SportsScreenKt.parseMediaType("application/x-sentry-envelope");
    }

    public SentryEnvelopeSender(String endpoint, String publicKey, String dsn) {
        this.endpoint = endpoint;
        this.publicKey = publicKey;
        this.dsn = dsn;
    }

    /**
     * A non-object entry in exceptions or frames makes getJSONObject throw JSONException before
     * any request is built.
     */
    public final UploadResult send(JSONObject json) throws JSONException {
        String kind = json.optString("kind");
        JSONArray exceptions = json.optJSONArray("exceptions");
        if (exceptions == null) {
            exceptions = new JSONArray();
        }
        JSONArray values = new JSONArray();
        // Walks the exceptions from last to first, so a report listing [A, B] yields values [B,
        // A]. A missing array gives an empty values list.
        for (int i = exceptions.length() - 1; -1 < i; i--) {
            JSONObject exception = exceptions.getJSONObject(i);
            JSONArray frames = exception.optJSONArray("frames");
            if (frames == null) {
                frames = new JSONArray();
            }
            JSONArray reversed = new JSONArray();
            // Frames are copied in reverse as well, so [f0, f1, f2] becomes [f2, f1, f0].
            for (int j = frames.length() - 1; -1 < j; j--) {
                reversed.put(frames.getJSONObject(j));
            }
            JSONObject value = new JSONObject().put("type", exception.optString("type")).put("value", exception.optString("value"));
            JSONObject mechanism = new JSONObject().put("type", s.d0(kind, "anr", false) ? "ANR" : "UncaughtExceptionHandler");
            // handled is true only when kind is exactly "test". The mechanism type comes from s.d0
            // on kind and "anr", not from an equality check.
            values.put(value.put("mechanism", mechanism.put("handled", kind.equals("test"))).put("stacktrace", new JSONObject().put("frames", reversed)));
        }
        // The value is in milliseconds and defaults to now. Divided by 1000.0 below, it becomes
        // fractional seconds, so 1500 becomes 1.5.
        long timestamp = json.optLong("timestamp", System.currentTimeMillis());
        JSONObject event = new JSONObject().put("event_id", json.optString("id")).put("timestamp", timestamp / 1000.0d).put("platform", "java").put("level", kind.equals("test") ? "error" : kind.equals("anr_watchdog") ? "warning" : "fatal").put("logger", "tytv").put("release", "com.example.tytv@" + json.optString("app_version") + "+" + json.optLong("app_build")).put("environment", "production").put("tags", new JSONObject().put("kind", kind).put("route", json.optString("route")).put("thread", json.optString("thread"))).put("user", new JSONObject().put("id", json.optString("install_id"))).put("sdk", new JSONObject().put("name", "tytv.crash").put("version", json.optString("app_version")).put("settings", new JSONObject().put("infer_ip", "never"))).put("contexts", new JSONObject().put("os", new JSONObject().put("name", "Android").put("version", json.optString("android")).put("api_level", json.optInt("sdk"))).put("device", new JSONObject().put("model", json.optString("device"))).put("app", new JSONObject().put("app_version", json.optString("app_version")).put("app_build", String.valueOf(json.optLong("app_build"))))).put("exception", new JSONObject().put("values", values));
        JSONObject breadcrumbs = new JSONObject();
        JSONArray breadcrumbValues = json.optJSONArray("breadcrumbs");
        JSONObject fullEvent = event.put("breadcrumbs", breadcrumbs.put("values", breadcrumbValues == null ? new JSONArray() : breadcrumbValues)).put("extra", new JSONObject().put("route", json.optString("route")));
        String eventJson = fullEvent.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Locale.US with a UTC zone gives sent_at a fixed format with milliseconds and a literal Z
        // suffix.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sentAt = format.format(new Date(currentTimeMillis));
        JSONObject envelopeHeader = new JSONObject().put("event_id", json.optString("id")).put("dsn", this.dsn).put("sent_at", sentAt);
        JSONObject itemHeader = new JSONObject().put("type", "event").put("content_type", "application/json");
        Charset charset = a_2.a;
        // The item length counts the encoded bytes of the event, not its chars. It can therefore
        // differ from eventJson.length() when the text holds non-ASCII characters.
        byte[] bytes = eventJson.getBytes(charset);
        // Three newline-terminated lines: the envelope header, the item header carrying that
        // length, then the event itself.
        String envelope = envelopeHeader + "\n" + itemHeader.put("length", bytes.length) + "\n" + eventJson + "\n";
        q_2 contentType = envelopeContentType;
        // If the parsed type declares a charset, the envelope is encoded with it. Otherwise a ";
        // charset=utf-8" variant becomes the request's content type, while encoding keeps the
        // earlier charset.
        if (contentType != null) {
            Pattern pattern = q_2.c;
            Charset resolvedCharset = null;
            Charset declaredCharset = contentType.a(null);
            if (declaredCharset == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(contentType);
                sb.append("; charset=utf-8");
                String withCharset = sb.toString();
                q_2 contentTypeWithCharset = null;
                try {
                    contentTypeWithCharset = SportsScreenKt.parseMediaType(withCharset);
                } catch (IllegalArgumentException ignored) {
                }
                // A failed reparse leaves the content type null instead of aborting the send.
                contentType = contentTypeWithCharset;
            } else {
                resolvedCharset = declaredCharset;
            }
            if (resolvedCharset != null) {
                charset = resolvedCharset;
            }
        }
        byte[] envelopeBytes = envelope.getBytes(charset);
        int length = envelopeBytes.length;
        b_2.c(envelopeBytes.length, 0, length);
        u_2 requestBody = new u_2(contentType, length, envelopeBytes, 0);
        n_2 requestBuilder = new n_2();
        requestBuilder.D(this.endpoint);
        requestBuilder.y("POST", requestBody);
        // The public key and app version travel in the auth header with protocol version 7, and
        // the user agent repeats the version.
        requestBuilder.w("X-Sentry-Auth", "Sentry sentry_version=7, sentry_key=" + this.publicKey + ", sentry_client=tytv/" + json.optString("app_version"));
        requestBuilder.w("User-Agent", "tytv/" + json.optString("app_version"));
        m_2 request = requestBuilder.j();
        w_2 response = ((q4.s) httpClient.getValue()).b(request).f();
        int statusCode = response.m;
        UploadResult result = null;
        try {
            // Recorded before the result is classified, so the caller sees the code on DROP and
            // RETRY as well.
            this.lastStatusCode = statusCode;
            if (response.e()) {
                result = UploadResult.OK;
            } else {
                // 400, 413 and 422 drop the report; other failures are retried.
                result = statusCode != 400 && statusCode != 413 && statusCode != 422 ? UploadResult.RETRY : UploadResult.DROP;
            }
        } catch (Throwable error) {
            // On failure, UtilsKt.x gets the response and the throwable before the throwable
            // propagates. The normal path passes null instead, at the end.
            try {
                throw error;
            } catch (Throwable rethrown) {
                UtilsKt.x(response, error);
                throw rethrown;
            }
        }
        UtilsKt.x(response, null);
        return result;
    }
}
