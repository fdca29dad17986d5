// Stands in for androidx.compose.runtime.DerivedSnapshotState: derivedStateOf's state, computed on each read.
package androidx.compose.runtime;

public class DerivedSnapshotState implements State<Object> {
    private final kotlin.jvm.functions.Function0 calculation;

    public DerivedSnapshotState(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    /** The calculation's value; the states it reads are read by the caller too, so they recompose it. */
    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
