// Stands in for androidx.compose.runtime.SnapshotMutableIntStateImpl: mutableIntStateOf's state.
package androidx.compose.runtime;

public class SnapshotMutableIntStateImpl extends StateObject implements MutableIntState, recomposer.IntStateHolder, recomposer.MutableIntValue, recomposer.MutableIntState {
    /**
     * The value lives in one volatile field, unlike Compose, which keeps it in per-snapshot state
     * records.
     */
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    public int getIntValue() {
        read();
        return value;
    }

    public void setIntValue(int v) {
        if (v == value) return;
        value = v;
        written();
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer v) {
        setIntValue(v);
    }
}
