/*
 * Computes the result for a failed load. It reads the HTTP response code from the failure and asks
 * retrySource whether early stopping is on. For repeated HTTP errors it returns a fixed constant;
 * otherwise it returns whatever the superclass computes.
 */
package app.player;

import java.io.IOException;

public final class HttpErrorRetryPolicy extends N1.j_2 {
    public final b4.a_2 retrySource;

    public HttpErrorRetryPolicy(b4.a_2 retrySource) {
        super(6);
        this.retrySource = retrySource;
    }

    @Override
    public final long c(D3.b_2 loadErrorInfo) {
        IOException cause = (IOException) loadErrorInfo.l;
        boolean isHttp = cause instanceof u1.v_2;
        // Stays null when the cause is not a u1.v_2, so the 400 check below cannot apply to
        // non-HTTP failures.
        Integer responseCode = null;
        u1.v_2 httpException;
        if (isHttp) {
            httpException = (u1.v_2) cause;
        } else {
            httpException = null;
        }
        if (httpException != null) {
            responseCode = httpException.m;
        }
        b4.a_2 setup = this.retrySource;
        Object result;
        try {
            result = setup.a();
        } catch (Throwable e) {
            // If retrySource.a() throws, b_2.w(e) supplies the result instead; a K3.j_2 result is
            // then read as false.
            result = android.support.v4.media.session.b_2.w(e);
        }
        Boolean falseValue = Boolean.FALSE;
        // When enabled, stop retrying once an HTTP error status (400 or above) has failed at least twice
        if ((Boolean) (result instanceof K3.j_2 ? falseValue : result) && loadErrorInfo.k >= 2 && responseCode != null && responseCode.intValue() >= 400) {
            // Example: with the setting on, k of 2 and a 404 response give this constant. A k of 1
            // or a 304 falls through to super.c.
            return -9223372036854775807L;
        }
        return super.c(loadErrorInfo);
    }
}
