// Stands in for media3's DefaultLoadErrorHandlingPolicy (minified N1.j_2): the real policy; c and e give the retry
// delay, and the real getRetryDelayMsFor hands on to them.
package N1;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public class j_2 extends DefaultLoadErrorHandlingPolicy {
    public j_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }

    public long c(D3.b_2 info) {
        return e(info);
    }

    public long e(D3.b_2 info) {
        return super.getRetryDelayMsFor(info.real);
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorInfo info) {
        return c(new D3.b_2(info));
    }
}
