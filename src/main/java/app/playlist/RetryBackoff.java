/*
 * Computes the next backoff entry for a key at the fixed time nowMillis. The key is ignored. A
 * null entry starts a new one, and an entry updated within the last five seconds is returned
 * unchanged. FunctionAdapter exposes this as a BiFunction.
 */
package app.playlist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RetryBackoff implements Function2 {
    public final long nowMillis;

    public RetryBackoff(long nowMillis) {
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        BackoffEntry entry = (BackoffEntry) obj2;
        Intrinsics.checkNotNullParameter(key, "<unused var>");
        long j = this.nowMillis;
        // an entry is renewed at most once every five seconds
        if (entry == null || j - entry.updatedAt >= 5000) {
            int failures;
            // The failure count keeps growing only while the previous retryAt is at most thirty
            // minutes before now. Otherwise it resets to 1: an entry with 2 failures and retryAt
            // ten minutes ago becomes 3.
            if (entry != null && j - entry.retryAt <= 1800000) {
                failures = entry.failures + 1;
            } else {
                failures = 1;
            }
            // the delay doubles per failure from one minute and is capped at ten minutes
            entry = new BackoffEntry(failures,
                    android.support.v4.media.session.b_2.z(60000L << android.support.v4.media.session.b_2.C(failures - 1, 0, 4), 600000L) + j, j);
        }
        return entry;
    }
}
