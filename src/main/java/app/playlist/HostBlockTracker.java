/*
 * Remembers hosts that answered with refusal or rate-limit status codes, so callers can skip them
 * until their block ends. The shared INSTANCE keeps per-host entries in a concurrent map keyed by
 * hostKey.
 */
package app.playlist;

import app.util.PrefsWriter;

import k4.StringsKt;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HostBlockTracker {

    /**
     * Only these codes create or extend a host block; other errors leave the map untouched.
     */
    public static final Set BLOCKING_CODES = O3.I_2.a0(new Integer[]{403, 407, 429, 451, 511});
    public static final HostBlockTracker INSTANCE = new HostBlockTracker();
    /**
     * Set to the current clock time whenever a 407 is recorded, whatever the host.
     */
    public volatile long blockedUntil;
    public final b4.a_2 clock;
    public final ConcurrentHashMap hostBlocks;

    public HostBlockTracker() {
        this.clock = CurrentTimeClock.CURRENT_TIME_CLOCK::invoke;
        this.hostBlocks = new ConcurrentHashMap();
    }

    /**
     * URLs without a host key, or whose host has no entry, are never blocked. Otherwise the result
     * depends on the host's blockedUntil minus now, passed through b_2.D with 0 and 600000.
     */
    public final boolean isBlocked(String url) {
        long blockedForMs;
        c4.k_2.e(url, "url");
        String hostKey = hostKey(url);
        BackoffEntry hostBlock;
        if (hostKey != null && (hostBlock = (BackoffEntry) hostBlocks.get(hostKey)) != null) {
            long now = ((Number) clock.a()).longValue();
            blockedForMs = android.support.v4.media.session.b_2.D(hostBlock.retryAt - now, 0L, 600000L);
        } else {
            blockedForMs = 0L;
        }
        return blockedForMs > 0L;
    }

    public final void recordResponse(int code, String url) {
        c4.k_2.e(url, "url");
        if (code == 407) {
            blockedUntil = ((Number) clock.a()).longValue();
        }
        String hostKey = hostKey(url);
        if (hostKey == null) {
            return;
        }
        // A successful or redirect response clears the entry only after its block has expired. The
        // two-argument remove leaves alone an entry that another thread has just replaced.
        if (200 <= code && code < 400) {
            BackoffEntry hostBlock = (BackoffEntry) hostBlocks.get(hostKey);
            if (hostBlock != null && ((Number) clock.a()).longValue() >= hostBlock.retryAt) {
                hostBlocks.remove(hostKey, hostBlock);
            }
        } else if (BLOCKING_CODES.contains(Integer.valueOf(code))) {
            long longValue = ((Number) clock.a()).longValue();
            // The entry is created or updated by RetryBackoff, which is given the current time.
            hostBlocks.compute(hostKey, new FunctionAdapter(new RetryBackoff(longValue), 0));
        }
    }

    public static String hostKey(String url) {
        String p = PrefsWriter.checkedTrim(url, "url", url);
        if (p.length() == 0) return null;
        String w = StringsKt.h1(p, "://", p);
        w = StringsKt.k1(w, '/');
        w = StringsKt.k1(w, '?');
        w = StringsKt.j1(w, '@', w);
        String k = w.toLowerCase(Locale.ROOT);
        return k.length() == 0 ? null : k;
    }
}
