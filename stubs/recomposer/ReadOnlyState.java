// Stands in for androidx.compose.runtime.State (readable name).
package recomposer;

public interface ReadOnlyState<T> extends I.R0_2<T> {
}
