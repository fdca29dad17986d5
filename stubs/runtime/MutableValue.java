// Stands in for androidx.compose.runtime.MutableState (alias name).
package runtime;

public interface MutableValue<T> extends I.Z_2<T>, runtime.ReadableValue<T> {
}
