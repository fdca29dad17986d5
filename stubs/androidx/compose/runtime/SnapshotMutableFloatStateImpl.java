// Stands in for androidx.compose.runtime.SnapshotMutableFloatStateImpl: mutableFloatStateOf's state.
package androidx.compose.runtime;

public class SnapshotMutableFloatStateImpl extends StateObject implements MutableFloatState {
    private volatile float value;

    public SnapshotMutableFloatStateImpl(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        read();
        return value;
    }

    public void setFloatValue(float v) {
        if (v == value) return;
        value = v;
        written();
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float v) {
        setFloatValue(v);
    }
}
