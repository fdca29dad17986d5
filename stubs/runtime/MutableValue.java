// Stands in for androidx.compose.runtime.MutableState (alias name).
package runtime;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, I.R0_2<T> {
}
