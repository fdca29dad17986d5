// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: mutableStateOf's state.
package androidx.compose.runtime;

public class SnapshotMutableStateImpl<T> extends StateObject implements MutableState<T>, I.MutableState<T>, runtime.MutableValue<T>, recomposer.MutableValueState<T>,
        recomposer.SnapshotState<T>, runtime.FavoriteGroup<T> {
    /**
     * The value lives in one volatile field, so snapshots do not isolate writes, unlike Compose's
     * per-snapshot state records.
     */
    private volatile T value;
    public final Object policy;

    public SnapshotMutableStateImpl(T value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        read();
        return value;
    }

    @Override
    public void setValue(T v) {
        T old = value;
        if (SnapshotMutationPolicy.equivalent(policy, old, v)) return;
        value = v;
        written();
    }

    public T component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1 component2() {
        return v -> { setValue((T) v); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public String toString() {
        // Compose also adds an @ and the hash code after the closing parenthesis; this stub leaves
        // that out.
        return "MutableState(value=" + value + ")";
    }
}
