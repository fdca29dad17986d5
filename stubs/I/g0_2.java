// Stands in for androidx.compose.runtime.MutableState (alias name).
package I;

public interface g0_2<T> extends androidx.compose.runtime.MutableState<T>, I.R0_2<T> {
}
