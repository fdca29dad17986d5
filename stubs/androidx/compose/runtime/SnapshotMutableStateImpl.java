// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: mutableStateOf's state.
package androidx.compose.runtime;

public class SnapshotMutableStateImpl extends StateObject implements I.Z_2 {
    private volatile Object value;
    public final Object policy;

    public SnapshotMutableStateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        read();
        return value;
    }

    @Override
    public void setValue(Object v) {
        Object old = value;
        if (SnapshotMutationPolicy.equivalent(policy, old, v)) return;
        value = v;
        written();
    }

    public Object component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1 component2() {
        return v -> { setValue(v); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
