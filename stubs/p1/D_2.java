// Stands in for media3's PlaybackException (minified p1.D_2): j error code, a() error code name. An unrecognised
// input format or a bad HTTP response code in the cause chain shows as a J1.n0_2 or u1.v_2 cause.
package p1;

import androidx.media3.common.PlaybackException;

public class D_2 extends PlaybackException {
    public final int j;

    public D_2(PlaybackException real) {
        super(real.getMessage(), translate(real.getCause()), real.errorCode);
        j = real.errorCode;
    }

    private static Throwable translate(Throwable cause) {
        for (Throwable t = cause; t != null; t = t.getCause()) {
            if (t instanceof androidx.media3.exoplayer.source.UnrecognizedInputFormatException) return new J1.n0_2(t, cause);
        }
        return cause instanceof java.io.IOException ? u1.v_2.of((java.io.IOException) cause) : cause;
    }

    public final String a() {
        return getErrorCodeName();
    }
}
