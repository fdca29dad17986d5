/*
 * Retry delay policy built on N1.j_2: for an IOException it returns either the no-retry value or
 * the base delay raised to two floors. It reads the HTTP status through findHttpStatus and queries
 * authFactory, delayFactory and lanCheck, treating a Result.Failure from any of them as false or
 * 0.
 */
package app.player;

import java.io.IOException;

import app.util.LanCheckReference;

import kotlin.Result;

public final class RetryDelayPolicy extends N1.j_2 {
    public final PlayerFactory delayFactory;
    public final LanCheckReference lanCheck;
    public final PlayerFactory authFactory;

    public RetryDelayPolicy(PlayerFactory delayFactory, LanCheckReference lanCheck, PlayerFactory authFactory) {
        super(6);
        this.delayFactory = delayFactory;
        this.lanCheck = lanCheck;
        this.authFactory = authFactory;
    }

    @Override
    public final long e(D3.b_2 info) {
        IOException ex = (IOException) info.l;
        Integer statusCode = ConnLimitDiagnostics.findHttpStatus(ex);
        Object authResult;
        try {
            authResult = authFactory.create();
        } catch (Throwable t) {
            authResult = android.support.v4.media.session.b_2.I(t);
        }
        // A Result.Failure from authFactory counts as no authentication required, which leaves the
        // request on the retry path.
        boolean authRequired = (Boolean) (authResult instanceof Result.Failure ? Boolean.FALSE : authResult);
        // A 407 always stops retries; otherwise they also stop when authRequired is true, info.k
        // is at least 2 and the status is 400 or more, so k 2 with status 401 stops while k 1 with
        // the same status still gets a delay.
        boolean connectionLimited = statusCode != null && statusCode == 407;
        if (!connectionLimited
                && (!authRequired || info.k < 2 || statusCode == null || statusCode < 400)) {
            long delayMs = super.e(info);
            Object floorResult;
            try {
                floorResult = delayFactory.create();
            } catch (Throwable t) {
                floorResult = android.support.v4.media.session.b_2.I(t);
            }
            long backoffFloor = ((Number) (floorResult instanceof Result.Failure ? (Object) 0L : floorResult))
                    .longValue();
            // The no-retry value from super.e is passed through untouched, so neither floor can
            // turn a stop into a delay.
            if (delayMs != -9223372036854775807L) {
                delayMs = Math.max(delayMs, backoffFloor);
            }
            if (delayMs != -9223372036854775807L) {
                Object lanResult;
                try {
                    lanResult = ((Number) lanCheck.check(ex)).longValue();
                } catch (Throwable t) {
                    lanResult = android.support.v4.media.session.b_2.I(t);
                }
                long lanDelay = ((Number) (lanResult instanceof Result.Failure ? (Object) 0L : lanResult))
                        .longValue();
                if (delayMs != -9223372036854775807L) {
                    // Example: a base of 1000 with a delayFactory floor of 2500 and a lanCheck
                    // value of 0 yields 2500.
                    delayMs = Math.max(delayMs, lanDelay);
                }
            }
            return delayMs;
        }
        // Unset delay: no further retry.
        return -9223372036854775807L;
    }
}
