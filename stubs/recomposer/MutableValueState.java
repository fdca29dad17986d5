// Stands in for androidx.compose.runtime.MutableState (alias name).
package recomposer;

public interface MutableValueState<T> extends I.Z_2<T> {
}
