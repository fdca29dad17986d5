/*
 * Times each dispatch from its ">>>>> Dispatching" line to the next "<<<<< Finished" line and
 * warns under TYTV-slow when one ran long. The start time and the dispatch line live in the two
 * holder objects passed in.
 */
package app.crash;

import android.os.SystemClock;
import android.util.Log;
import android.util.Printer;

public final class SlowDispatchLogger implements Printer {

    public final c4.v_2 dispatchStart;

    public final c4.w_2 dispatchLine;

    public SlowDispatchLogger(c4.v_2 dispatchStart, c4.w_2 dispatchLine) {
        this.dispatchStart = dispatchStart;
        this.dispatchLine = dispatchLine;
    }

    @Override // android.util.Printer
    public final void println(String line) {
        boolean isDispatch = k4.r_2.x0(line, ">>>>> Dispatching", false);
        c4.v_2 start = this.dispatchStart;
        c4.w_2 lastLine = this.dispatchLine;
        if (isDispatch) {
            start.j = SystemClock.uptimeMillis();
            lastLine.j = line;
        } else if (k4.r_2.x0(line, "<<<<< Finished", false)) {
            long startedAt = start.j;
            // A start of 0 means no dispatch is open, so an unmatched finish line is ignored.
            // Resetting to 0 afterwards stops one finish from being timed twice. For example, a
            // start at 1000 and a finish at 1150 logs "150ms".
            if (startedAt > 0) {
                long elapsed = SystemClock.uptimeMillis() - startedAt;
                // Only messages that took at least 100 ms are logged.
                if (elapsed >= 100) {
                    String message = k4.k_2.n1(160, k4.k_2.X0((String) lastLine.j, ">>>>> Dispatching to "));
                    Log.w("TYTV-slow", elapsed + "ms " + message);
                }
                start.j = 0L;
            }
        }
    }
}
