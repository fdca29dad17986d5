// Stands in for androidx.work's stop-with-reason exception (minified S2.v_2): j is the stop reason.
package S2;

import java.util.concurrent.CancellationException;

public class v_2 extends CancellationException {
    public final int j;

    public v_2(int reason) {
        j = reason;
    }
}
