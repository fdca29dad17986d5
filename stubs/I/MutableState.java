// Stands in for androidx.compose.runtime.MutableState (alias name).
package I;

public interface MutableState<T> extends I.Z_2<T> {
}
