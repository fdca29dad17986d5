/*
 * Computes the wait before a failed load is retried. It starts from the N1.j_2 base, built with
 * -1, and uses the load's exception and a floor read from a GuideStateSupplier.
 */
package app.screens;

import app.player.ConnLimitDiagnostics;

import java.io.IOException;
import java.util.List;

public final class RetryLoadControl extends N1.j_2 {
    public final GuideStateSupplier source;

    public RetryLoadControl(GuideStateSupplier source) {
        super(-1);
        this.source = source;
    }

    // A recognised status stops retrying; otherwise the delay is at least the supplier's value.
    @Override
    public final long e(D3.b_2 loadInfo) {
        List entries = ConnLimitDiagnostics.retryDelaysMs;
        // loadInfo.l is cast to IOException, so it must be one or null for the cast to pass.
        Integer status = ConnLimitDiagnostics.findHttpStatus((IOException) loadInfo.l);
        long delay = -9223372036854775807L;
        if (status == null) {
            long retryDelay = super.e(loadInfo);
            GuideStateSupplier source = this.source;
            Object result;
            try {
                result = source.a();
            } catch (Throwable th) {
                // A throw from the supplier is caught and turned into a value. When that value is
                // an N3.j_2, the floor below becomes 0, so a failing supplier leaves the base
                // delay as it is.
                result = android.support.v4.media.session.b_2.I(th);
            }
            Long zero = 0L;
            long minDelay = ((Number) (result instanceof N3.j_2 ? zero : result)).longValue();
            // The base sentinel passes through untouched. For example, base 1000 with floor 3000
            // gives 3000, and base 5000 with floor 3000 gives 5000.
            delay = retryDelay == -9223372036854775807L ? retryDelay : Math.max(retryDelay, minDelay);
        }
        return delay;
    }
}
