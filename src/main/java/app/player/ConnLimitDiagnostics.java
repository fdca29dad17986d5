/*
 * Static helpers for diagnosing a provider connection limit. describeConnLimit turns an Evidence
 * into one log line, isConnectionLimitMessage scans text for limit phrases, findHttpStatus walks a
 * throwable's cause chain for an HTTP status, and isProxyAuthRequired walks the same chain for a
 * 407 that carries a marker header. RetryDelayPolicy uses findHttpStatus and stops retrying when
 * it returns 407.
 */
package app.player;

import java.net.ProtocolException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helpers for the connection-limit diagnostics.
 */
public final class ConnLimitDiagnostics {

    /** Retry delays in milliseconds. */
    public static final List retryDelaysMs = CollectionsKt.listOf(new Long[]{1500L, 2000L, 2500L});

    /**
     * Given second = Snap(3, 2, "Active") the result holds active/max=3/2 status=Active
     * api=recheck; with both readings null it shows active/max=?/? and status=?.
     */
    public static String describeConnLimit(Evidence ev, StopReason cause, String trigger) {
        Snap first = ev.first;
        Snap second = ev.second;
        // Prefer the second snapshot over the first one.
        Snap snap;
        if (second == null) {
            snap = first;
        } else {
            snap = second;
        }
        String activeMaxStr = snap != null ? snap.activeCons + "/" + snap.maxConnections : "?/?";
        String statusStr = "?";
        if (snap != null) {
            String status = snap.status;
            if (!StringsKt.isBlank(status)) {
                statusStr = status;
            }
        }
        // Checks run in a fixed order: a second reading gives recheck, else a first reading gives
        // first, else any timeout gives timeout, else any failure gives failed, else none, so a
        // timeout outranks a failure when both flags are set.
        String apiBranch = second != null ? "recheck"
                : first != null ? "first"
                : !ev.firstTimedOut && !ev.secondTimedOut
                        ? (!ev.firstFailed && !ev.secondFailed ? "none" : "failed")
                        : "timeout";
        // The trigger is cut to its first 60 characters so one long message cannot bloat the log
        // line.
        String trimmedTrigger = StringsKt.take(trigger, 60);
        boolean limitHint = isConnectionLimitMessage(ev.providerLimitHint);
        return "connlimit: cause=" + cause + " trigger=\"" + trimmedTrigger + "\" active/max=" + activeMaxStr
                + " status=" + statusStr + " api=" + apiBranch + " presenceOther=" + ev.presenceOtherHolder
                + " limitHint=" + limitHint;
    }

    public static boolean isConnectionLimitMessage(String message) {
        // Null becomes empty and the text is lowercased with the root locale, so the phrase checks
        // are case-insensitive and do not depend on the device language.
        String normalized = (message == null ? "" : message).toLowerCase(Locale.ROOT);
        if (StringsKt.isBlank(normalized)) {
            return false;
        }
        // One matching phrase is enough; for example "Max Connections Reached" lowercases to text
        // containing max connection and returns true.
        return StringsKt.contains(normalized, "http 407", false)
                || StringsKt.contains(normalized, "max connection", false)
                || StringsKt.contains(normalized, "too many connection", false)
                || StringsKt.contains(normalized, "connection limit", false)
                || StringsKt.contains(normalized, "max_connections", false)
                || StringsKt.contains(normalized, "connections reached", false)
                || StringsKt.contains(normalized, "no available connections", false);
    }

    /**
     * Returns the m field of the first u1.v_2 in the chain, 407 for a ProtocolException whose
     * message contains (407), or null when neither appears within 16 levels; the depth cap also
     * ends the walk if causes point back at each other.
     */
    public static Integer findHttpStatus(Throwable error) {
        Throwable current = error;
        int depth = 0;
        // Walk at most 16 levels of the cause chain.
        while (current != null && depth < 16) {
            depth++;
            // The first u1.v_2 ends the walk even if a deeper cause would give a different status.
            if (current instanceof u1.v_2) {
                return ((u1.v_2) current).m;
            }
            if (current instanceof ProtocolException) {
                String message = current.getMessage();
                if (message == null) {
                    message = "";
                }
                if (StringsKt.contains(message, "(407)", false)) {
                    return 407;
                }
            }
            current = current.getCause();
        }
        return null;
    }

    /**
     * The first u1.v_2 in the chain settles the answer: a status other than 407, or a 407 without
     * the marker value, returns false without looking at deeper causes.
     */
    public static boolean isProxyAuthRequired(p1.D_2 error) {
        Throwable current = error;
        int depth = 0;
        while (current != null && depth < 16) {
            depth++;
            if (current instanceof u1.v_2) {
                u1.v_2 response = (u1.v_2) current;
                if (response.m == 407) {
                    // A 407 counts only when the X-TYTV-Proxy-407 header carries "1".
                    Map headers = response.n;
                    if (headers != null && !headers.isEmpty()) {
                        // Header names are matched ignoring case, a null value list counts as
                        // empty, and any one value equal to 1 is enough.
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            String key = (String) entry.getKey();
                            List values = (List) entry.getValue();
                            if (key != null && key.equalsIgnoreCase("X-TYTV-Proxy-407")) {
                                if (values == null) {
                                    values = EmptyList.INSTANCE;
                                }
                                for (Object value : values) {
                                    if (Intrinsics.areEqual((String) value, "1")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            current = current.getCause();
        }
        return false;
    }
}
