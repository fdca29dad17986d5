// Stands in for androidx.compose.runtime.MutableState (alias name).
package recomposer;

public interface MutableValueState<T> extends androidx.compose.runtime.MutableState<T>, I.R0_2<T> {
}
