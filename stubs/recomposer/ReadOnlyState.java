// Stands in for androidx.compose.runtime.State (readable name).
package recomposer;

public interface ReadOnlyState<T> extends androidx.compose.runtime.State<T> {
}
