/*
 * Holds long samples under a kind-chosen capacity (40 for kind 1, otherwise 20). Percentile
 * queries run on a sorted copy and return -1 when there are no samples.
 */
package app.crash;

import java.util.List;

/** Percentile lookup over recorded samples. */
public final class RollingSamples {
    public final int capacity;
    public final O3.l_2 samples;

    public RollingSamples(int kind) {
        switch (kind) {
            case 1:
                this.capacity = 40;
                this.samples = new O3.l_2();
                return;
            default:
                this.capacity = 20;
                this.samples = new O3.l_2();
                return;
        }
    }

    public synchronized long percentile(double fraction) {
        long result;
        if (this.samples.isEmpty()) {
            result = -1;
        } else {
            List sorted = O3.o_2.z0(this.samples);
            // The index is (size - 1) times the value b_2.A returns for fraction with bounds 0 and 1,
            // truncated. With five samples and a value of 0.9 this is 3.6, giving index 3.
            result = ((Number) sorted.get((int) ((sorted.size() - 1) * android.support.v4.media.session.b_2.A(fraction, 0.0d, 1.0d)))).longValue();
        }
        return result;
    }
}
