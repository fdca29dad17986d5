// Stands in for androidx.compose.runtime.SnapshotMutableLongStateImpl: mutableLongStateOf's state.
package androidx.compose.runtime;

public class SnapshotMutableLongStateImpl extends StateObject implements MutableLongState, recomposer.SourceSelector {
    /**
     * The value lives in one volatile field, unlike Compose, which keeps it in per-snapshot state
     * records.
     */
    private volatile long value;

    public SnapshotMutableLongStateImpl(long value) {
        this.value = value;
    }

    public long getLongValue() {
        read();
        return value;
    }

    public void setLongValue(long v) {
        if (v == value) return;
        value = v;
        written();
    }

    @Override
    public Long getValue() {
        return getLongValue();
    }

    @Override
    public void setValue(Long v) {
        setLongValue(v);
    }
}
