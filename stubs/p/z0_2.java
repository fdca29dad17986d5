// Stands in for androidx.compose.foundation.ScrollState (minified p.z0_2): the scroll value in a, within 0..maxValue (unbounded until measured, and nothing is measured).
package p;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class z0_2 implements r.f0_2 {
    /** The scroll value. */
    public final I.d0_2 a;
    private final int maxValue = Integer.MAX_VALUE;
    private float accumulator;

    public z0_2(int initial) {
        this.a = new SnapshotMutableIntStateImpl(initial);
    }

    @Override
    public float b(float delta) {
        float absolute = a.j() + delta + accumulator;
        float newValue = Math.max(0f, Math.min(absolute, maxValue));
        float consumed = newValue - a.j();
        int consumedInt = Math.round(consumed);
        a.k(a.j() + consumedInt);
        accumulator = consumed - consumedInt;
        return absolute != newValue ? consumed : delta;
    }

    @Override
    public boolean d() {
        return false;
    }
}
