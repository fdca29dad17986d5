// Stands in for androidx.compose.runtime.ParcelableSnapshotMutableState (minified): the state mutableStateOf makes.
package I;

public class g0_2<T> extends androidx.compose.runtime.SnapshotMutableStateImpl<T> {
    public g0_2(T value, Object policy) {
        super(value, policy);
    }
}
