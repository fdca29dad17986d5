// Stands in for media3's LoadErrorHandlingPolicy.LoadErrorInfo (minified D3.b_2): l the exception, k the error count.
package D3;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class b_2 {
    public final LoadErrorHandlingPolicy.LoadErrorInfo real;
    public final java.io.IOException l;
    public final int k;

    public b_2(LoadErrorHandlingPolicy.LoadErrorInfo real) {
        this.real = real;
        l = u1.v_2.of(real.exception);
        k = real.errorCount;
    }
}
